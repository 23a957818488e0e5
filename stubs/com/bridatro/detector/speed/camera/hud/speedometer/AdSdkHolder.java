// Stand-in for the ad SDK's banner manager: no banner loads, the area stays as it is and the callback is told the load failed (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public final class AdSdkHolder {
    public static final AdSdkHolder instance = new AdSdkHolder();

    public static AdSdkHolder getInstance() {
        return instance;
    }

    public void loadBanner(Activity activity, ViewGroup rootView, AdRequestParams requestParam, String placeId, BannerCallback callback) {
        Log.i("AdSdk", "no banner for " + placeId + ": no ad network here");
        callback.onAdFailedToLoad(new AdLoadError("no ad network here"));
    }

    public void loadDefaultBanner(Activity activity, ViewGroup rootView, AdRequestParams requestParam, BannerCallback callback) {
        loadBanner(activity, rootView, requestParam, null, callback);
    }

    public void loadFragmentBanner(Activity activity, ViewGroup rootView, AdRequestParams requestParam, String placeId, BannerCallback callback) {
        loadBanner(activity, rootView, requestParam, placeId, callback);
    }

    public void pause(ViewGroup rootView) {
    }

    public void resume(ViewGroup rootView) {
    }

    public void destroy(ViewGroup rootView) {
    }
}
