/*
 * Static view helpers. One wraps the view's root window insets in an o94 and copies the root
 * view's bounds into it. The other passes scroll indicator flags straight to the platform.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static o94 getRootWindowInsetsCompat(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        // Returns null when the view has no root insets, such as before it is attached to a
        // window.
        if (windowInsets == null) {
            return null;
        }
        o94 windowInsetsCompat = o94.h(null, windowInsets);
        WindowInsetsImpl windowInsetsCompatImpl = windowInsetsCompat.a;
        windowInsetsCompatImpl.setRootWindowInsets(windowInsetsCompat);
        windowInsetsCompatImpl.copyRootViewBounds(view.getRootView());
        return windowInsetsCompat;
    }

    public static void setScrollIndicatorsCompat(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
