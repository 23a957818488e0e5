/*
 * Lottie listener that takes a loaded result, casts it to a LottieComposition and installs it on
 * the view passed to the constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationResultListener implements LottieListener {
    public final LottieAnimationView animationView;

    public AnimationResultListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override public final void onResult(Object result) {
        // A result of any other type makes this cast throw ClassCastException.
        animationView.setComposition((LottieComposition) result);
    }
}
