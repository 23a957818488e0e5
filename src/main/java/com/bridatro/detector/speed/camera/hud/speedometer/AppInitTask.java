/*
 * Holds an ad-related context (owner, app, tag, label and an open-ads flag) and, when its
 * postToMainThread callback fires, wraps itself and those values in a new TaskRunnable2 and
 * submits it to the shared TaskExecutor instance. preloadBanner runs a byte transform over a local
 * array and keeps nothing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppInitTask implements Callback {
    public final AdSdk owner;
    public final RadarApp context;
    public final String tag;
    public final String label;
    public final boolean requestedOpenAds;

    public AppInitTask(AdSdk owner, RadarApp context, String tag, String label, boolean requestedOpenAds) {
        this.owner = owner;
        this.context = context;
        this.tag = tag;
        this.label = label;
        this.requestedOpenAds = requestedOpenAds;
    }

    @Override
    public final void preloadBanner() {
        // Decodes an obfuscated string with a repeating XOR key; the result is discarded.
        byte[] encoded = {1, 60, 10, 45, -9, -56, 126, -90, 22, 60, 88, 39, -4, -49, 126, -122, 31, 56, 20, 55, -31, -61, 90,
                -94, 3, 58, 29, 32, -26, -57, 109, -94, 62, 55, 20, 39, -4, -61, 42, -95, 20, 45, 27, 38, -44, -57, 99,
                -85};
        byte[] key = {113, 89, 120, 78, -110, -90, 10, -57};
        int i = 0;
        int keyIndex = 0;
        // The loop covers exactly the 48 bytes of the array, and keyIndex wraps to 0 after 8, so
        // the 8-byte key repeats: byte 8 uses key[0] again, byte 9 uses key[1], and so on.
        while (i < 48) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    @Override
    public final void postToMainThread() {
        TaskExecutor.getInstance().execute(new TaskRunnable2(this, context, tag, label, requestedOpenAds));
    }
}
