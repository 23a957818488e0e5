// Stand-in for the ad SDK's native-ad manager: no ad loads, the area stays as it is and the callback is told the load failed (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void loadNative(Activity activity, ViewGroup rootView, AdRequestParams requestParam, String placeId, NativeCallback callback) {
        Log.i("AdSdk", "no native ad for " + placeId + ": no ad network here");
        callback.onAdFailedToLoad(new AdLoadError("no ad network here"));
    }

    public void pause(ViewGroup rootView) {
    }

    public void resume(ViewGroup rootView) {
    }

    public void destroy(ViewGroup rootView) {
    }
}
