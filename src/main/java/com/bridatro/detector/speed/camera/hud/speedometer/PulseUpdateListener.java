package com.bridatro.detector.speed.camera.hud.speedometer;

import android.animation.ValueAnimator;
import android.view.View;

/** Scales the view to the animator's current value (the button pulse of AnimationUtil). */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public PulseUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
