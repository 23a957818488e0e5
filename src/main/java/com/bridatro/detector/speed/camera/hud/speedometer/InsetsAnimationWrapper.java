/*
 * Adapts a platform WindowInsetsAnimation to AnimationBase2 by forwarding alpha, duration,
 * interpolated fraction, type mask and fraction updates to it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends AnimationBase2 {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // Every value the overrides report comes from the wrapped animation, not from these
        // constructor arguments.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        // Writes through to the wrapped animation, so anything else holding the same platform
        // animation sees the change.
        this.animation.setFraction(f);
    }
}
