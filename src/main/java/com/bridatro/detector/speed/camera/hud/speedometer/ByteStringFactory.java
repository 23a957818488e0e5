/*
 * Builds short byte sequences that tag an int with a leading 0 or 1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import okio.ByteString;

import java.nio.ByteBuffer;

public abstract class ByteStringFactory {
    public static final ByteString EMPTY = ByteString.of(new byte[0]);

    // One tag byte followed by the big-endian int.
    public static final ByteString encodeTagged0(int i) {
        return ByteString.of(ByteBuffer.allocate(5).put((byte) 0).putInt(i).array());
    }

    /**
     * Uses the same five-byte layout with tag 1; encodeTagged1(258) gives 01 00 00 01 02.
     */
    public static final ByteString encodeTagged1(int i) {
        return ByteString.of(ByteBuffer.allocate(5).put((byte) 1).putInt(i).array());
    }
}
