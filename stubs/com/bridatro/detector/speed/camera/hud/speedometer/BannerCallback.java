// Stand-in for the ad SDK's banner callback interface (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface BannerCallback {
    AdViewBinder getAdViewBinder();

    void onAdClosed();

    void onAdFailedToLoad(AdLoadError err);

    void onAdLoaded(AdResult adResult);
}
