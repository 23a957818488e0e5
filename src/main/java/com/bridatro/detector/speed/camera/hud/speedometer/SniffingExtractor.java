/*
 * Wraps a SingleImageExtractor set up by type: 1 makes a PNG extractor and any other value a BMP
 * one. init, read, seek and sniff all forward to that delegate the same way for both types, so
 * type only matters in the constructor and in release.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public final class SniffingExtractor implements MediaExtractor {
    public final int type;
    public final SingleImageExtractor delegate;

    @Override
    public final void init(OutputSink output) {
        switch (this.type) {
            case 0:
                this.delegate.init(output);
                return;
            default:
                this.delegate.init(output);
                return;
        }
    }

    @Override
    public final int read(InputSource input, MediaDurationReader md) throws IOException {
        switch (this.type) {
            case 0:
                return this.delegate.read(input, md);
            default:
                return this.delegate.read(input, md);
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
                resetState();
                return;
            default:
                clearState();
                return;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.type) {
            case 0:
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override
    public final boolean sniff(InputSource input) throws IOException {
        switch (this.type) {
            case 0:
                return this.delegate.sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }

    private void resetState() {
    }

    private void clearState() {
    }

    public SniffingExtractor(int i) {
        this.type = i;
        switch (i) {
            case 1:
                // The delegate is chosen only here and never replaced, since the field is final.
                this.delegate = new SingleImageExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SingleImageExtractor(16973, 2, "image/bmp");
                return;
        }
    }
}
