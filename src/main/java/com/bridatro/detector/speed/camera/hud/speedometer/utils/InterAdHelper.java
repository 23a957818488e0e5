/*
 * Decides whether an interstitial ad is shown before the caller continues. VIP users, and non-VIP
 * requests while requestCount is even, get onContinue(false) at once. When the count is odd,
 * AdHelper loads an ad whose events pass through DismissCountingAdListener to the caller's
 * listener. requestCount ties the two paths together: showInterstitial advances it when skipping,
 * and the wrapper advances it when the ad is dismissed.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.app.Activity;

import com.bridatro.detector.speed.camera.hud.speedometer.AdError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdListener2;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;
import com.bridatro.detector.speed.camera.hud.speedometer.InterstitialAd;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;

public class InterAdHelper {

    /**
     * Parity decides the outcome. Starting from 0, the first call skips and sets 1, the second
     * loads an ad, a dismissal makes it 2, and the third skips again. If the ad is never
     * dismissed, the count stays odd and the next call loads again.
     */
    public static int requestCount;

    public static void showInterstitial(final Activity context, String position, final AdListener2 listener) {
        if (CommonUtils.isVip()) {
            // The VIP check comes first, so VIP calls never touch requestCount.
            listener.onContinue(false);
        } else {
            if (requestCount % 2 == 1) {
                // requestCount is not changed on this path; only the wrapper's onAdDismissed
                // advances it.
                AdHelper.loadInterstitialAd(context, position, new DismissCountingAdListener(listener));
            } else {
                requestCount++;
                listener.onContinue(false);
            }
        }
    }

    static class IgnoringAdListener implements AdListener2 {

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

    static class IgnoringAdListenerCopy implements AdListener2 {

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

    /**
     * Forwards each ad event to the wrapped listener when it is non-null; the only added behavior
     * is advancing requestCount on dismissal.
     */
    static class DismissCountingAdListener implements AdListener2 {
        public final AdListener2 listener;

        public DismissCountingAdListener(AdListener2 adListener2) {
            this.listener = adListener2;
        }

        @Override
        public final void onAdLoaded(AdResult adResult) {
            // Expects the loaded result to be an InterstitialAd; any other AdResult type fails
            // this cast.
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

        @Override
        public final void onAdDismissed() {
            // Advanced before forwarding, so the caller's onAdDismissed already sees the new
            // count.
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
}
