/*
 * Binder-style interface, since it extends IInterface, that declares factories for ad managers,
 * builders and views; each takes a bg1 context, and most also take request parameters and a
 * version number, plus an ad size and ad unit id for the banner variants.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzr;

public interface AdManagerCreator extends IInterface {

    /**
     * Unlike the other factories, takes two bg1 contexts and no request parameters or version
     * number.
     */
    InterstitialAdManager createInterstitialAdManager(bg1 context, bg1 anotherContext);

    BannerAdManager2 createBannerAdManager(bg1 context, zzr adSize, String adUnitId, AdRequestParams2 adRequestParams, int az_Version);

    BannerAdManager2 createBannerAdManagerSecure(bg1 context, zzr adSize, String adUnitId, AdRequestParams2 adRequestParams, int az_Version);

    RewardedAdBuilder createRewardedAdBuilder(bg1 context, AdRequestParams2 adRequestParams, int az_Version);

    BannerAdManager2 createRemoteBannerAdManager(bg1 context, zzr adSize, String adUnitId, AdRequestParams2 adRequestParams, int az_Version);

    SearchAdManager createSearchAdManager(bg1 context, String s, AdRequestParams2 adRequestParams, int az_Version);

    AdManagerBuilder createAdManagerBuilder(bg1 context, AdRequestParams2 adRequestParams, int az_Version);

    NativeAdBuilder createNativeAdBuilder(bg1 context, AdRequestParams2 adRequestParams, int az_Version);

    AdOverlayBuilder createAdOverlayBuilder(bg1 context, AdRequestParams2 adRequestParams, int az_Version);

    /**
     * Needs only a context and a version, with no ad size, unit id or request parameters.
     */
    RemoteAdView createRemoteAdView(bg1 context, int az_Version);

    InAppPurchaseManager createInAppPurchaseManager(bg1 context, String s, AdRequestParams2 adRequestParams, int az_Version);

    /**
     * Takes only the context, with no request parameters or version.
     */
    AdapterCreator getAdapterCreator(bg1 context);
}
