/*
 * Static wrappers that set system bar appearance and behaviour on a WindowInsetsController, and
 * insets on a WindowInsets.Builder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompat2 {

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; value 0 clears that flag and leaves the
        // other flags alone.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setShowBarsBySwipe(WindowInsetsController windowInsetsController) {
        // Behaviour 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE; both swipe helpers set this same
        // value.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setShowTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask and value 8 (APPEARANCE_LIGHT_STATUS_BARS) turn light status bars on.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
