// Stand-in for the ad SDK's native-ad callback interface (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface NativeCallback {
    void onAdClosed();

    void onAdFailedToLoad(AdLoadError err);

    void onAdLoaded(AdResult adResult);

    AdViewBinder getSmallViewBinder();

    AdViewBinder getViewBinder();
}
