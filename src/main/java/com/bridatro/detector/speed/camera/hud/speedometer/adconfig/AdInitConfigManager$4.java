package com.bridatro.detector.speed.camera.hud.speedometer.adconfig;

import com.bridatro.detector.speed.camera.hud.speedometer.AdError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdListener;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;

/**
 * Open-ad listener with empty callbacks: loads, load failures, clicks, closes, impressions and
 * visibility changes cause no action here.
 */
class AdInitConfigManager$4 implements AdListener {
    public AdInitConfigManager$4() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded(AdResult result) {
    }

    @Override
    public void onAdVisibilityChanged(boolean visible) {
    }
}
