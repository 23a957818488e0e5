// Stand-in for the ad SDK's full-screen ad listener interface (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface AdListener2 {
    void onAdLoaded(AdResult ad);

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onAdDismissed();

    void onAdFailedToShow(AdError error);

    /** The caller goes on with what it meant to do after the ad. */
    void onContinue(boolean isNotify);
}
