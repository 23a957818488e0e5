package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import com.bridatro.detector.speed.camera.hud.speedometer.AdError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdListener2;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;

/**
 * Load, impression, click, close, dismiss and show-failure events are ignored.
 */
class InterAdHelper$1 implements AdListener2 {

    @Override
    public final void onAdLoaded(AdResult ad) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
    }

    @Override
    public final void onContinue(boolean isNotify) {
        throw null;
    }
}
