/*
 * Wraps platform WindowInsets. Consuming stable or system-window insets wraps the platform's
 * result in a new state. getStableInsets reads the four stable values from the platform once and
 * caches them, until setStableInsets replaces the cached value.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.WindowInsets;

public class WindowInsetsHolder extends WindowInsetsBase {
    /**
     * Null means not yet computed, so setting it to null makes the next getStableInsets read the
     * platform values again.
     */
    public Insets2 stableInsets = null;

    public WindowInsetsHolder(WindowInsetsCompat insetsState,
                       WindowInsets windowInsets) {
        super(insetsState, windowInsets);
    }

    @Override
    public WindowInsetsState consumeStableInsets() {
        // The platform call returns new insets, and these are wrapped with a null first argument.
        return WindowInsetsState.wrap(null, platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsState consumeSystemWindowInsets() {
        return WindowInsetsState.wrap(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public final Insets2 getStableInsets() {
        // Only the first call, or a call after the cache has been cleared, reads the platform
        // values.
        if (stableInsets == null) {
            stableInsets = Insets2.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public void setStableInsets(Insets2 stableInsets) {
        this.stableInsets = stableInsets;
    }
}
