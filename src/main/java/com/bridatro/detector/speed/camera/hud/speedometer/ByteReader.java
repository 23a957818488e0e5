/*
 * A source that fills a byte buffer from an offset and may throw IOException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public interface ByteReader {
    int read(int offset, byte[] buffer, int length) throws IOException;
}
