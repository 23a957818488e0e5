/*
 * Exposes the display-cutout parts of a platform WindowInsets through compat types. getCutout
 * returns null when the insets carry no cutout. consumeCutout wraps the consumed insets with no
 * view attached.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsHolder {
    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeCutout() {
        return WindowInsetsCompat.toCompat(null, insets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    /**
     * Equal when insets, rootInsets and flags all match. hashCode uses only insets, which keeps it
     * consistent, because equal objects always have equal insets.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        return Objects.equals(insets, displayCutoutInsets.insets) && Objects.equals(rootInsets, displayCutoutInsets.rootInsets) && WindowInsetsBase.flagsEqual(flags, displayCutoutInsets.flags);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
