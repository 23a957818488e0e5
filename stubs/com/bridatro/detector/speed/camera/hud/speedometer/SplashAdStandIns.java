// Stand-in for the ad SDK's start-up part that the splash's ViewPreDrawListener calls (consent, SDK set-up, splash ad): the SDK cannot set up without Google Play services, so the splash's callback is told at once that no ad came.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's settings; consent is off unless set. */
final class AdSdkConfig {
    boolean consentEnabled;
}

final class AdComponents {
    AdConfig adConfig = new AdConfigBuilder().build();
}

final class ConsentHelper {
}

/** The SDK entry: consent state and the one-time load flag. */
final class AdSdk {
    static final AdSdk instance = new AdSdk();

    final Object consentObtained = new AtomicBoolean(false);
    final Object loadStarted = new AtomicBoolean(false);
    final AdSdkConfig config = new AdSdkConfig();
    final AdComponents components = new AdComponents();
    final ConsentHelper consentHelper = new ConsentHelper();
    final AdConfigHolder configHolder = new AdConfigHolder();
    Application app;

    AdConfigHolder getConfigHolder() {
        return configHolder;
    }

    boolean requiresConsent() {
        return config.consentEnabled;
    }

    AdSdkConfig getConfig() {
        return config;
    }

    AdComponents getComponents() {
        return components;
    }

    Context getContext() {
        return app;
    }

    void onConsentFinished(RadarApp app, Activity activity, ConsentHelper helper) {
        ((AtomicBoolean) consentObtained).set(true);
    }
}

/** Told the consent outcome; either way the SDK goes on. */
final class ConsentCallback implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener,
        com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    final AdSdk sdk;
    final Activity activity;
    final ConsentHelper helper;

    ConsentCallback(AdSdk sdk, Activity activity, ConsentHelper helper) {
        this.sdk = sdk;
        this.activity = activity;
        this.helper = helper;
    }

    @Override public void onConsentInfoUpdateSuccess() {
        sdk.onConsentFinished((RadarApp) sdk.app, activity, helper);
    }

    @Override public void onConsentInfoUpdateFailure(com.google.android.ump.FormError error) {
        sdk.onConsentFinished((RadarApp) sdk.app, activity, helper);
    }
}

final class AdSettings {
    long adInterval = 20000L;
}

/** One ad slot of the SDK's config. */
final class AdSlotHolder {
    AdUnit ad;
}

final class AdRequestHolder {
    AdUnit ad;
}

final class AdPool {
    final ArrayList holders = new ArrayList();
}

final class SplashSettings {
    final AdSlotHolder appOpenSlot = new AdSlotHolder();
    final AdSlotHolder nativeSlot = new AdSlotHolder();
    final AdSlotHolder bannerSlot = new AdSlotHolder();
    final AdSlotHolder interstitialSlot = new AdSlotHolder();
    final AdPool bannerPool = new AdPool();
    final AdPool nativePool = new AdPool();
    int checkCount = 10;
    int delayMillis = 500;
}

/** The SDK's start-up config; set up only once the SDK could start, which it cannot here. */
final class AdConfig3 {
    volatile boolean initialized;
    Application app;
    final SplashSettings settings = new SplashSettings();

    boolean isInitialized() {
        return initialized;
    }

    SplashSettings getSettings() {
        return settings;
    }
}

final class AppContext {
    static final AppContext instance = new AppContext();

    final AdConfig3 adConfig = new AdConfig3();
    final AdSettings adSettings = new AdSettings();

    BaseApplication getApp() {
        return BaseApplication.instance;
    }

    AdSettings getAdSettings() {
        return adSettings;
    }
}

/** Sets the SDK up and loads the splash ad (kind 0), or loads a full-screen ad: without Google Play services neither works, and the callback hears on the main thread that no ad came. */
final class LoadTask implements Runnable {
    final int kind;
    final AdConfig3 config;
    final CompletionCallback callback;
    final LoadCallbackImpl loadCallback;

    LoadTask(int kind, AdConfig3 config, CompletionCallback callback) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
        this.loadCallback = null;
    }

    LoadTask(BaseAdManager manager, AdRequestParams params, WeakReference contextRef, LoadCallbackImpl callback, Context context) {
        this.kind = -1;
        this.config = null;
        this.callback = null;
        this.loadCallback = callback;
    }

    @Override public void run() {
        if (kind == -1) {
            Log.i("AdSdk", "no ad loaded: no ad network here");
            if (loadCallback != null) TaskScheduler.getInstance().postToMainThread(() -> loadCallback.onFailure("no ad network here"));
            return;
        }
        Log.i("AdSdk", "set-up failed: no Google Play services");
        TaskScheduler.getInstance().postToMainThread(() -> callback.onEvent(false));
    }
}

final class AdRequestConfig2 extends AdRequestConfig {
    AdRequestConfig2(AdUnit unit, boolean forceReload, boolean forced) {
        super(unit, forceReload, forced);
    }
}

/** Asked (kind 2) whether the splash ad is ready; none ever is, so it hands on without one. */
final class ResultCallback {
    final int kind;
    final AdConfig3 config;
    final CompletionCallback callback;

    ResultCallback(int kind, AdConfig3 config, CompletionCallback callback) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
    }

    boolean isReady() {
        return false;
    }

    void onResult(boolean shown) {
        callback.onEvent(shown);
    }
}

/** Checks every delay until the splash ad is ready or the limit is reached, then hands on. */
final class DelayedCallback implements Runnable {
    final ResultCallback callback;
    final long startTimeMillis;
    final int limit;
    final Handler handler;
    int checks;

    DelayedCallback(ResultCallback callback, long startTimeMillis, int limit, Handler handler) {
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
        this.limit = limit;
        this.handler = handler;
    }

    @Override public void run() {
        if (callback.isReady() || ++checks >= limit) {
            callback.onResult(callback.isReady());
        } else {
            handler.postDelayed(this, 500L);
        }
    }
}

final class PermissionUtil {
    static boolean hasPermission(Activity activity) {
        return true;
    }
}
