/*
 * Detects and reads an AC-4 audio stream. sniff peeks past any leading ID3 tags, then scans up to
 * 8192 bytes for a position where four sync words appear in a row, each one frame length after the
 * last. init declares the reader's tracks and an unseekable seek map. read then feeds up to 16384
 * bytes per call through the shared buffer into reader.consume. seek clears the started flag and
 * resets the reader, so the next read restarts the sample time at zero.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    public final Ac4Reader reader = new Ac4Reader(0, 1, null, "audio/ac4");

    public final Payload buffer = new Payload(16384);

    /**
     * Set by the first read after construction or seek. It makes that read, and only that read,
     * reset reader.sampleTimeUs to 0.
     */
    public boolean started;

    static {
        // Reading the field makes sure ScopeProvider is initialised first.
        int initToken = ScopeProvider.initToken;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        Payload scratch = new Payload(10);
        DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
        int startPosition = 0;
        while (true) {
            byte[] data = scratch.data;
            peekInput.readFullyOptional(data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int tagSize = scratch.readSynchSafeInt();
            // The synch-safe ID3 size excludes the 10-byte tag header, so startPosition grows by
            // tagSize + 10. The peek already sits past those 10 header bytes, so only tagSize more
            // bytes are skipped.
            startPosition += tagSize + 10;
            peekInput.advancePeekPosition(tagSize, false);
        }
        // Rewinds the peek and jumps to the first byte after all ID3 tags, where the sync search
        // begins.
        peekInput.peekOffset = 0;
        peekInput.advancePeekPosition(startPosition, false);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            byte[] header = scratch.data;
            int headerLength = 7;
            peekInput.readFullyOptional(header, 0, 7, false);
            scratch.setPosition(0);
            int syncWord = scratch.readUnsignedShort();
            // 44096 and 44097 are the two AC-4 sync words.
            if (syncWord != 44096 && syncWord != 44097) {
                // On a miss, the search rewinds, retries one byte later and drops the current run
                // of valid frames. It gives up once it has moved 8192 bytes past the tags.
                peekInput.peekOffset = 0;
                int nextPosition = headerPosition + 1;
                if (nextPosition - startPosition >= 8192) {
                    return false;
                }
                peekInput.advancePeekPosition(nextPosition, false);
                headerPosition = nextPosition;
                validFramesCount = 0;
            } else {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }
                byte[] frame = scratch.data;
                int frameSize;
                if (frame.length < 7) {
                    frameSize = -1;
                } else {
                    // Bytes 2-3 hold a 16-bit size. The value 65535 means a 24-bit size follows in
                    // bytes 4-6 with a 7-byte header; otherwise the header is 4 bytes. Sync word
                    // 44097 adds 2 more bytes. For example, size 100 with a 16-bit size and 44097
                    // gives a frameSize of 106.
                    int size = (frame[2] & 255) << 8 | frame[3] & 255;
                    if (size == 65535) {
                        size = (frame[4] & 255) << 16 | (frame[5] & 255) << 8 | frame[6] & 255;
                    } else {
                        headerLength = 4;
                    }
                    if (syncWord == 44097) {
                        headerLength += 2;
                    }
                    frameSize = size + headerLength;
                }
                if (frameSize != -1) {
                    // Seven header bytes were already peeked, so only the rest of the frame is
                    // skipped to land on the next expected sync word.
                    peekInput.advancePeekPosition(frameSize - 7, false);
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.reader.reset();
    }

    @Override
    public final int read(ExtractorInput input, MediaDurationReader mediaDurationReader) throws IOException {
        Payload payload = this.buffer;
        int bytesRead = input.read(0, payload.data, 16384);
        // End of input is passed on as -1; every chunk read returns 0.
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit bound consume to exactly the bytes just read, since the buffer is
        // reused on every call.
        payload.setPosition(0);
        payload.setLimit(bytesRead);
        if (!this.started) {
            this.reader.sampleTimeUs = 0L;
            this.started = true;
        }
        this.reader.consume(payload);
        return 0;
    }

    @Override
    public final void init(Event output) {
        Status2 status = new Status2(Integer.MIN_VALUE, 0, 1);
        this.reader.createTracks(output, status);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
    }

    @Override
    public final void release() {
    }
}
