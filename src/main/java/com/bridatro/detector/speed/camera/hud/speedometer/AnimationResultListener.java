package com.bridatro.detector.speed.camera.hud.speedometer;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationResultListener implements ResultCallback {
    public final LottieAnimationView animationView;

    public AnimationResultListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override public final void onResult(Object result) {
        animationView.setComposition((CompositionData) result);
    }
}
