// Stand-in for the billing library's string helper: hidden strings stay hidden, the bytes are given back as they are.
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.StandardCharsets;

public final class ByteHelper {
    private ByteHelper() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
