// Stand-in for the ad SDK's interstitial manager: no ad is ever ready, so the listener is told at once to go on (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;

    final int kind;

    public InterstitialAdManager(int kind) {
        this.kind = kind;
    }

    public void show(Activity activity, String placeId, AdListener2 listener) {
        Log.i("AdSdk", "no interstitial for " + placeId + ": no ad network here");
        listener.onContinue(false);
    }
}
