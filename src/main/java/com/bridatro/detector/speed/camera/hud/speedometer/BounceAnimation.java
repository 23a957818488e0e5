/*
 * Builds a keyframe ValueAnimator that pulses a view's scale and alpha over 1800 ms and repeats a
 * caller-given number of times. Every property track shares the same six fractions, so index i of
 * each value array is the value at fractions[i].
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.animation.ValueAnimator;

public final class BounceAnimation extends AnimationBase {
    public final int repeatCount;

    public BounceAnimation(int repeatCount) {
        super(1);
        this.repeatCount = repeatCount;
    }

    @Override
    public final ValueAnimator createAnimator() {
        float[] fractions = new float[]{0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f};
        KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
        Integer[] integer = new Integer[0];
        builder.addIntKeyframes(fractions, AnimatedProperty.INT_VALUE, integer);
        // Lined up with the fractions, scaleX is 0 at 0, 0.75 from 0.25 through 0.51, then 0 at
        // 0.75 and 1.0.
        Float[] scaleX = new Float[6];
        scaleX[4] = Float.valueOf(0.0f);
        scaleX[5] = Float.valueOf(0.0f);
        scaleX[3] = Float.valueOf(0.75f);
        scaleX[1] = Float.valueOf(0.75f);
        scaleX[2] = Float.valueOf(0.75f);
        scaleX[0] = Float.valueOf(0.0f);
        builder.addFloatKeyframes(fractions, AnimatedProperty.SCALE_X, scaleX);
        // scaleY rises later than scaleX: 0 at 0 and 0.25, 0.75 from 0.5 through 0.75, and 0 at
        // 1.0.
        Float[] scaleY = new Float[6];
        scaleY[4] = Float.valueOf(0.75f);
        scaleY[5] = Float.valueOf(0.0f);
        scaleY[3] = Float.valueOf(0.75f);
        scaleY[1] = Float.valueOf(0.0f);
        scaleY[2] = Float.valueOf(0.75f);
        scaleY[0] = Float.valueOf(0.0f);
        builder.addFloatKeyframes(fractions, AnimatedProperty.SCALE_Y, scaleY);
        // Alpha dips to 0.5 at fractions 0.25 and 0.75 and is 1.0 at the other four.
        Float[] alpha = new Float[6];
        alpha[4] = Float.valueOf(0.5f);
        alpha[5] = Float.valueOf(1.0f);
        alpha[3] = Float.valueOf(1.0f);
        alpha[1] = Float.valueOf(0.5f);
        alpha[2] = Float.valueOf(1.0f);
        alpha[0] = Float.valueOf(1.0f);
        builder.addFloatKeyframes(fractions, AnimatedProperty.ALPHA, alpha);
        builder.duration = 1800L;
        builder.applyFractions(fractions);
        int repeatCount = this.repeatCount;
        // Negative counts are clamped to 0, so -1 gives a single run instead of being passed on.
        builder.repeatCount = repeatCount >= 0 ? repeatCount : 0;
        return builder.build();
    }
}
