package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.app.Activity;

import com.bridatro.detector.speed.camera.hud.speedometer.AdListener2;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;

public class InterAdHelper {

    /**
     * Parity decides whether an interstitial is requested. It rises when a request is skipped or
     * an ad is dismissed.
     */
    public static int requestCount;

    public static void showInterstitial(final Activity context, String position, final AdListener2 listener) {
        if (CommonUtils.isVip()) {
            listener.onContinue(false);
        } else {
            // From 0: the first call skips and sets 1. The second call loads an ad; dismissing it
            // sets 2, so the third call skips again.
            if (requestCount % 2 == 1) {
                AdHelper.loadInterstitialAd(context, position, new InterAdHelper$3(listener));
            } else {
                requestCount++;
                listener.onContinue(false);
            }
        }
    }

}
