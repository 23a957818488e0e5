/*
 * Reads a media duration in milliseconds from an ISO box-format buffer by finding the movie
 * container box, then its movie header, and caches the result. As a task callback it posts the
 * cached duration to the event dispatcher of the renderer that owns the request's session.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaDurationReader implements TaskCallback {
    /**
     * 0 means not computed yet; once positive it is returned as is and never recomputed.
     */
    public long cachedDuration;

    public MediaDurationReader(MediaSourceItem baseMediaItem) {
        ObstructionChecker.check(baseMediaItem);
    }

    @Override
    public void accept(Object o) {
        RenderRequest request = (RenderRequest) o;
        // The cached value is sent as it stands, which is still 0 if getDuration has not
        // succeeded.
        long duration = this.cachedDuration;
        RenderSession session = request.session;
        // Only the session's active request reports the duration
        if (request == session.activeRequest) {
            RendererHolder holder = session.rendererHolder;
            if (holder != null) {
                MediaRenderer renderer = (MediaRenderer) holder.renderer;
                // The renderer is marked as having its duration even when no handler is present to
                // receive the event.
                renderer.durationAvailable = true;
                EventDispatcher dispatcher = renderer.eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new DurationEvent(dispatcher, duration));
                }
            }
        }
    }

    public final long getDuration(ByteBuffer byteBuffer) {
        long j = this.cachedDuration;
        if (j > 0) {
            return j;
        }
        try {
            // Works on a duplicate so the caller's position and limit are not changed. flip then
            // exposes the bytes from 0 up to the position the buffer was written to.
            ByteBuffer duplicate = byteBuffer.duplicate();
            duplicate.flip();
            ByteBufferSource source = new ByteBufferSource(duplicate);
            BoxContainer isoFile = new IsoBoxFile(source, BoxParsers.DEFAULT);
            MovieContainerBox movieBox = null;
            ArrayList fileBoxes = isoFile.boxes;
            // A lazy list is used when the container still has a data source and boxes left to
            // read, so boxes are parsed as the iterator moves.
            Iterator it = (isoFile.dataSource != null && isoFile.nextBox != BoxContainer.END_OF_BOXES
                    ? new LazyBoxList(fileBoxes, isoFile) : fileBoxes).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                IsoBox box = (IsoBox) it.next();
                if (box instanceof MovieContainerBox) {
                    movieBox = (MovieContainerBox) box;
                    break;
                }
            }
            MovieHeader header = null;
            // With no movie box, or later no header, the null dereference throws a
            // RuntimeException that the catch turns into a return of 0.
            ArrayList movieBoxes = movieBox.boxes;
            Iterator it2 = (movieBox.dataSource != null && movieBox.nextBox != BoxContainer.END_OF_BOXES
                    ? new LazyBoxList(movieBoxes, movieBox) : movieBoxes).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                IsoBox box = (IsoBox) it2.next();
                if (box instanceof MovieHeader) {
                    header = (MovieHeader) box;
                    break;
                }
            }
            // Converts header units to milliseconds with integer division: duration 270000 at
            // timescale 90000 gives 270000 * 1000 / 90000 = 3000. A timescale of 0 throws and also
            // yields 0.
            this.cachedDuration = (header.duration * 1000L) / header.timescale;
            return this.cachedDuration;
        } catch (RuntimeException | IOException unused) {
            return 0L;
        }
    }

    public MediaDurationReader() {
    }
}
