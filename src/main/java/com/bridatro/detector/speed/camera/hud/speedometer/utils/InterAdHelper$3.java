package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import com.bridatro.detector.speed.camera.hud.speedometer.AdError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdListener2;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;
import com.bridatro.detector.speed.camera.hud.speedometer.InterstitialAd;

/**
 * Relays every ad event to the wrapped listener, when there is one. Only dismissal also updates
 * InterAdHelper's counter.
 */
class InterAdHelper$3 implements AdListener2 {
    public final AdListener2 listener;

    public InterAdHelper$3(AdListener2 adListener2) {
        this.listener = adListener2;
    }

    @Override
    public final void onAdLoaded(AdResult adResult) {
        InterstitialAd interstitialAd = (InterstitialAd) adResult;
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdLoaded(interstitialAd);
        }
    }

    @Override
    public final void onAdClicked() {
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdClosed();
        }
    }

    /**
     * The count rises before forwarding, so the next showInterstitial call skips its ad. A failed
     * load or show leaves the count odd, so the next call tries again.
     */
    @Override
    public final void onAdDismissed() {
        int i = InterAdHelper.requestCount + 1;
        InterAdHelper.requestCount = i;
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdDismissed();
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdImpression();
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onContinue(boolean z) {
        AdListener2 interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onContinue(z);
        }
    }
}
