/*
 * SegmentBase subclass that adds a helper reading four bytes as a big-endian signed int.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SegmentReader extends SegmentBase {
    /**
     * Example: bytes 00 00 01 02 starting at offset give 258. The byte at offset is the most
     * significant, and offset + 3 must be within the array.
     */
    public static int readBigEndianInt(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    public SegmentReader(Source source, Options options, long start, long end, long floor, long ceiling, long limit, int step) {
        super(source, options, start, end, floor, ceiling, limit, step);
    }
}
