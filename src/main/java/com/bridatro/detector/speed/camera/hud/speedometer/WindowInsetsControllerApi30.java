/*
 * Insets controller variant that works through the platform WindowInsetsController.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {
    public WindowInsetsControllerApi30(Window window, ServiceHolder manager, int mask) {
        super(window, manager, mask);
    }

    @Override
    public final void clearSystemBarsBehavior() {
        // insetsController is stored untyped in the base class and must hold a
        // WindowInsetsController here, or the cast throws.
        WindowInsetsCompat2.setShowBarsBySwipe((WindowInsetsController) this.insetsController);
    }
}
