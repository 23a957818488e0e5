/*
 * Pixels are dp times the display density, rounded to the nearest whole pixel; the context-free
 * overloads use the system resources' density.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels, with a context's display or the system's.
 */
public class DimenUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 11 dp at density 1.5 gives 16.5 + 0.5 = 17.0, so 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxSystem(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dpToPxSystem(dp);
    }
}
