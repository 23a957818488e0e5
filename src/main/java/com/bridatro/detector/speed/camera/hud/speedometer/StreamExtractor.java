/*
 * Contract for an extractor that inspects input at a given position; onReset does nothing unless
 * overridden.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public interface StreamExtractor {
    default void onReset() {
    }

    SniffResult sniff(ExtractorInput input, long position) throws IOException;
}
