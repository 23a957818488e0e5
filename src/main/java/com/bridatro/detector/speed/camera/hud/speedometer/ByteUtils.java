package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.StandardCharsets;

/** Turns hidden bytes into text: the bytes are handed back as they are, nothing is decoded. */
public final class ByteUtils {
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
