/*
 * Implements TickCallback. Its static block runs once when the class loads and XORs one byte array
 * in place against a second array used as a repeating key.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.StandardCharsets;

public final class XorStringDecoder
        implements TickCallback {
    static {
        // XOR-decodes a byte array with a repeating key; the resulting string is discarded
        byte[] byArray = new byte[]{};
        byte[] byArray2 = new byte[]{};
        int n = byArray.length;
        int n2 = byArray2.length;
        int n3 = 0;
        int n4 = 0;
        while (n3 < n) {
            // n4 wraps to 0 at the key length; for example, five data bytes with a two-byte key
            // use key indices 0, 1, 0, 1, 0.
            if (n4 >= n2) {
                n4 = 0;
            }
            byArray[n3] ^= byArray2[n4];
            ++n3;
            ++n4;
        }
        new String(byArray, StandardCharsets.UTF_8);
    }

    @Override
    public final void abort() {
        throw null;
    }

    @Override
    public final void onTick() {
        System.currentTimeMillis();
    }
}
