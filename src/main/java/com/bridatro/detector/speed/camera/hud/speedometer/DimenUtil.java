package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels.
 */
public final class DimenUtil {

    /** Uses the system's display density, so no Context is needed. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
