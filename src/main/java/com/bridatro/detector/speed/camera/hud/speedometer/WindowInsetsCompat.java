/*
 * Wraps platform window insets in an implementation object chosen by SDK level: 34, 30, 29, 28 or
 * older. It exposes the insets' four sides, equality, and a conversion back to the platform type.
 * Converting from an attached view also copies that view's root insets, root view and system UI
 * visibility into the implementation.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsImpl impl;

    static {
        // The consumed constant follows the same SDK split, with levels below 30 sharing the base
        // implementation's constant.
        CONSUMED = Build.VERSION.SDK_INT >= 34 ? InsetsImpl34.CONSUMED : Build.VERSION.SDK_INT >= 30 ? InsetsImpl30.CONSUMED : WindowInsetsImpl.CONSUMED;
    }

    /**
     * The no-argument form uses the base implementation directly.
     */
    public WindowInsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImpl34(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new GestureWindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new DisplayCutoutInsets(this, windowInsets);
        } else {
            this.impl = new WindowInsetsHolder(this, windowInsets);
        }
    }

    /**
     * Subtracts each amount from the matching side and clamps at 0: left 10 minus 4 gives 6, while
     * top 5 minus 8 gives 0. If no side changes, the same instance is returned instead of a new
     * one.
     */
    public static Insets2 subtractInsets(Insets2 insets2, int i, int i2, int i3, int i4) {
        int iMax = Math.max(0, insets2.left - i);
        int iMax2 = Math.max(0, insets2.top - i2);
        int iMax3 = Math.max(0, insets2.right - i3);
        int iMax4 = Math.max(0, insets2.bottom - i4);
        return (iMax == insets2.left && iMax2 == insets2.top && iMax3 == insets2.right && iMax4 == insets2.bottom) ? insets2 : Insets2.of(iMax, iMax2, iMax3, iMax4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        // A null platform insets object throws NullPointerException here.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(windowInsets));
        // Only an attached view supplies root state, so a detached or null view yields insets
        // without it.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewTags.tags;
            WindowInsetsCompat rootWindowInsetsCompat = ViewCompatHelper.getRootWindowInsetsCompat(view);
            WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
            windowInsetsImpl.setRootWindowInsets(rootWindowInsetsCompat);
            windowInsetsImpl.setRootView(view.getRootView());
            windowInsetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        // A null implementation hashes to 0.
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    public final WindowInsetsCompat replaceInsets(int i, int i2, int i3, int i4) {
        // Picks the builder for the running SDK level, sets the given four sides as the insets,
        // and builds a new compat object.
        InsetsBuilder insetsBuilderV = Build.VERSION.SDK_INT >= 34 ? new InsetsBuilderV34(this) : Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderV30(this) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderV29(this) : new LegacyInsetsBuilder(this);
        insetsBuilderV.setInsets(Insets2.of(i, i2, i3, i4));
        return insetsBuilderV.build();
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        // Only implementations backed by platform insets can return them; any other gives null.
        if (windowInsetsImpl instanceof WindowInsetsCompatImpl) {
            return ((WindowInsetsCompatImpl) windowInsetsImpl).windowInsets;
        }
        return null;
    }
}
