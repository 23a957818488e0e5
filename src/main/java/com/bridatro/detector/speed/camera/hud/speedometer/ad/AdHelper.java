/*
 * Entry points for loading interstitial, banner and native ads. Each view-based loader first
 * attaches an anonymous lifecycle observer to the activity, which forwards pause, resume and
 * destroy for rootView to the matching holder, and then starts the load. The placeId banner loader
 * and the native loader also destroy the ad and unregister at resume once the user is VIP; the
 * default and fragment banners do not. Interstitials go through one shared InterstitialAdManager,
 * created on first use.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bridatro.detector.speed.camera.hud.speedometer.AdListener2;
import com.bridatro.detector.speed.camera.hud.speedometer.AdRequestParams;
import com.bridatro.detector.speed.camera.hud.speedometer.AdSdkHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.InterstitialAdManager;
import com.bridatro.detector.speed.camera.hud.speedometer.NativeAdManager;
import com.bridatro.detector.speed.camera.hud.speedometer.NativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

/** Helper, tối giản hóa quảng cáo-liên quan API */
public final class AdHelper {

  /**
   * Shows an interstitial for placeId. A destroyed or finishing activity gets no ad:
   * listener.onContinue(false) is called at once so the caller's flow goes on.
   */
  public static void loadInterstitialAd(
      Activity activity, String placeId, AdListener2 listener) {
    if (!activity.isDestroyed() && !activity.isFinishing()) {
      // Lazily create the shared interstitial manager
      if (InterstitialAdManager.instance == null) {
        synchronized (InterstitialAdManager.class) {
          if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager(0);
          }
        }
      }
      InterstitialAdManager.instance.show(activity, placeId, listener);
    } else {
      listener.onContinue(false);
    }
  }

  /**
   * Loads a banner into rootView for placeId. The observer stays registered until the activity is
   * destroyed or the user is found to be VIP at a resume.
   */
  public static void loadBannerAd(
      ComponentActivity activity,
      ViewGroup rootView,
      AdRequestParams requestParam,
      String placeId,
      CustomBannerCallBack callback) {
    activity
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onCreate(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onDestroy(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                // The holder releases the banner in rootView when the activity is destroyed.
                AdSdkHolder.getInstance().destroy(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onPause(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                AdSdkHolder.getInstance().pause(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onResume(LifecycleOwner lifecycleOwner) {
                // VIP status is checked again at every resume. Once it is true, the banner is
                // destroyed and the observer removes itself, so later pause and destroy no longer
                // reach the holder for this view.
                if (CommonUtils.isVip()) {
                  AdSdkHolder.getInstance().destroy(rootView);
                  activity.getLifecycle().removeObserver(this);
                } else {
                  DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                  AdSdkHolder.getInstance().resume(rootView);
                }
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStart(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStop(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
              }
            });
    // The load starts after registration. androidx replays the events up to the current state to a
    // new observer, so on an already resumed activity, resume(rootView) or the VIP branch runs
    // before this load call.
    AdSdkHolder.getInstance().loadBanner(activity, rootView, requestParam, placeId, callback);
  }

  /**
   * Like loadBannerAd, but with no placeId and no VIP check at resume, so this banner survives a
   * change to VIP.
   */
  public static void loadDefaultBannerAd(
      ComponentActivity activity,
      ViewGroup rootView,
      AdRequestParams requestParam,
      CustomBannerCallBack callback) {
    activity
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onCreate(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onDestroy(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                AdSdkHolder.getInstance().destroy(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onPause(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                AdSdkHolder.getInstance().pause(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onResume(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                AdSdkHolder.getInstance().resume(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStart(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStop(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
              }
            });
    AdSdkHolder.getInstance().loadDefaultBanner(activity, rootView, requestParam, callback);
  }

  /**
   * Loads a banner for a FragmentActivity using AdConfig.exitAdUnit together with placeId. Its
   * observer has no VIP check.
   */
  public static void loadFragmentBannerAd(
      FragmentActivity activity,
      ViewGroup rootView,
      String placeId,
      CustomBannerCallBack callback) {
    activity
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onCreate(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onDestroy(LifecycleOwner lifecycleOwner) {
                // The super call is omitted here and in pause and resume; the interface defaults
                // are empty, so the behaviour is the same.
                AdSdkHolder.getInstance().destroy(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onPause(LifecycleOwner lifecycleOwner) {
                AdSdkHolder.getInstance().pause(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onResume(LifecycleOwner lifecycleOwner) {
                AdSdkHolder.getInstance().resume(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStart(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStop(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
              }
            });
    AdSdkHolder.getInstance().loadFragmentBanner(activity, rootView, AdConfig.exitAdUnit, placeId, callback);
  }

  /**
   * Same pattern as loadBannerAd, but the native ad is loaded, paused, resumed and destroyed
   * through NativeAdManager.
   */
  public static void loadNativeAd(
      ComponentActivity activity,
      ViewGroup rootView,
      AdRequestParams requestParam,
      String placeId,
      NativeCallback callback) {
    activity
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onCreate(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onDestroy(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                NativeAdManager.getInstance().destroy(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onPause(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                NativeAdManager.getInstance().pause(rootView);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onResume(LifecycleOwner lifecycleOwner) {
                // As with the banner: a user who is now VIP has the native ad destroyed and this
                // observer unregistered.
                if (CommonUtils.isVip()) {
                  NativeAdManager.getInstance().destroy(rootView);
                  activity.getLifecycle().removeObserver(this);
                } else {
                  DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                  NativeAdManager.getInstance().resume(rootView);
                }
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStart(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
              }

              @Override // androidx.lifecycle.DefaultLifecycleObserver
              public final void onStop(LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
              }
            });
    NativeAdManager.getInstance().loadNative(activity, rootView, requestParam, placeId, callback);
  }
}
