/*
 * Starts splash-screen ad loading at the first pre-draw of a view, removing itself so it fires
 * once. When the shared AdSdk needs no consent or already has it, it reads the AppContext ad
 * config and either schedules a LoadTask for an uninitialised config, or resets the slot and pool
 * ads, reloads through AdManager or AppOpenAdManager, and posts a DelayedCallback on the main
 * looper. Otherwise, with consent enabled and PermissionUtil satisfied, it asks the User Messaging
 * Platform for a consent update and routes completion to AdSdk.onConsentFinished. In the remaining
 * case the same load sequence runs, guarded by the loadStarted flag so it starts once. Every path
 * returns false, cancelling the current drawing pass.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Activity the work runs for; the load paths cast it to SplashActivity, so any other activity
     * type throws there.
     */
    public final Activity activity;

    /**
     * View whose tree observer this listener is registered on; only used to unregister.
     */
    public final View view;

    public ViewPreDrawListener(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    // Runs once before the first draw: either starts ad loading right away or requests consent first.
    @Override
    public final boolean onPreDraw() {
        Activity activity = this.activity;

        // Unregistering first keeps the listener from running on every later frame, which would
        // repeat the consent request and ad reloads.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);

        AdSdk adSdk = AdSdk.instance;
        // Direct-load path: taken when consent is not required or was already obtained. This path
        // does not check or set loadStarted.
        if (!adSdk.requiresConsent() || ((AtomicBoolean) adSdk.consentObtained).get()) {
            SplashActivity splashActivity = (SplashActivity) activity;
            AppContext appContext = AppContext.instance;
            // Wraps the splash activity for the load and result callbacks below.
            ControllerHolder controllerHolder = new ControllerHolder(splashActivity, 11);
            AdConfig3 adConfig3 = appContext.adConfig;
            // With no ad config in AppContext nothing is loaded and the method just returns false.
            if (adConfig3 != null) {
                // An uninitialised config is handed with the controller holder to a LoadTask run
                // by TaskScheduler, and nothing else happens here.
                if (!adConfig3.isInitialized()) {
                    TaskScheduler.getInstance().execute(new LoadTask(0, adConfig3, controllerHolder));
                } else if (adConfig3.app == null) {
                    byte[] bytes = new byte[]{31, -48, 107, 21, -49, -86, 116, 80, 42, -37, 62, 80, -60, -89, 120, 80, 50, -38, 62, 23, -3, -90, 89, 80, 47, -45, 122, 115, -35, -95, 111, 74, 52, -58, 48, 82, -39, -74, 90, 65, 4, -54, 119, 89, -40, -89, 105, 13, 111, -111, 124, 64, -43, -82, 127, 13, 39, -49, 110, 25, -100, -93, 127, 103, 51, -42, 114, 81, -39, -80, 50, 7, 102, -39, 119, 71, -49, -74, 119, 92, 103};
                    byte[] bytes2 = new byte[]{70, -65, 30, 53, -68, -62, 27, 37};

                    // keyIndex wraps to 0 when it reaches 8, so the 8-byte array is applied
                    // cyclically: index 8 pairs with bytes2[0], and index 80 also pairs with
                    // bytes2[0] because 80 mod 8 is 0.
                    int keyIndex = 0;
                    for (int index = 0; index < 81; index++) {
                        if (keyIndex == 8) {
                            keyIndex = 0;
                        }
                        bytes[index] = (byte) (bytes[index] ^ bytes2[keyIndex]);
                        keyIndex++;
                    }

                    new String(bytes, StandardCharsets.UTF_8);
                } else {
                    byte[] bytes3 = new byte[]{18, 122, 46, -38, 83, -86, 76, 118, 38, 119, 3, -38, 91, -73, 14, 68, 33, 123, 3, -47, 95, -95, 111, 80, 32};
                    byte[] bytes4 = new byte[]{83, 30, 111, -66, 62, -59, 46, 52};

                    int keyIndex = 0;
                    for (int index = 0; index < 25; index++) {
                        if (keyIndex == 8) {
                            keyIndex = 0;
                        }
                        bytes3[index] = (byte) (bytes3[index] ^ bytes4[keyIndex]);
                        keyIndex++;
                    }
                    new String(bytes3, StandardCharsets.UTF_8);

                    // Resetting the current AdManager ad unit before reloading it makes the load
                    // below start from a cleared unit.
                    AdManager.getInstance().getClass();
                    if (AdManager.isEnabled()) {
                        AdManager.getInstance().getClass();
                        AdManager.current().adUnit.reset();
                    }

                    // Each single slot is reset only when it holds an ad, since a slot may be
                    // empty.
                    if (adConfig3.getSettings().appOpenSlot.ad != null) {
                        adConfig3.getSettings().appOpenSlot.ad.reset();
                    }
                    adConfig3.getSettings().appOpenSlot.getClass();
                    if (adConfig3.getSettings().nativeSlot.ad != null) {
                        adConfig3.getSettings().nativeSlot.ad.reset();
                    }
                    if (adConfig3.getSettings().bannerSlot.ad != null) {
                        adConfig3.getSettings().bannerSlot.ad.reset();
                    }
                    if (adConfig3.getSettings().interstitialSlot.ad != null) {
                        adConfig3.getSettings().interstitialSlot.ad.reset();
                    }
                    // Every pooled holder's ad is reset with no null check, so each holder in the
                    // banner and native pools must carry an ad. The size is read once, so the list
                    // must not change during the loop.
                    ArrayList bannerHolders = adConfig3.getSettings().bannerPool.holders;
                    int bannerCount = bannerHolders.size();
                    int bannerIndex = 0;
                    while (bannerIndex < bannerCount) {
                        Object holder = bannerHolders.get(bannerIndex);
                        bannerIndex++;
                        ((AdRequestHolder) holder).ad.reset();
                    }
                    ArrayList nativeHolders = adConfig3.getSettings().nativePool.holders;
                    int nativeCount = nativeHolders.size();
                    int nativeIndex = 0;
                    while (nativeIndex < nativeCount) {
                        Object holder = nativeHolders.get(nativeIndex);
                        nativeIndex++;
                        ((AdRequestHolder) holder).ad.reset();
                    }
                    // With AdManager enabled, the current unit is loaded for the app and an
                    // existing app-open ad is preloaded; otherwise AppOpenAdManager is asked to
                    // show, holding its lock so this call does not overlap other users of that
                    // lock.
                    AdManager.getInstance().getClass();
                    if (AdManager.isEnabled()) {
                        AdManager adManager = AdManager.getInstance();
                        RadarApp radarApp = (RadarApp) adConfig3.app;
                        adManager.getClass();
                        adManager.load(radarApp, new AdRequestConfig2(AdManager.current().adUnit, false, true));
                        if (adConfig3.getSettings().appOpenSlot.ad != null) {
                            AppOpenAdManager.getInstance().preload((RadarApp) adConfig3.app, adConfig3.getSettings().appOpenSlot.ad);
                        }
                    } else {
                        AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
                        RadarApp radarApp2 = (RadarApp) adConfig3.app;
                        synchronized (appOpenAdManager.lock) {
                            appOpenAdManager.showIfReady(radarApp2, null);
                        }
                    }

                    // checkCount and delayMillis come from the config settings; with a delayMillis
                    // of 500, DelayedCallback first runs about 500 ms after startTimeMillis on the
                    // main thread. It receives the ResultCallback, the start time, the count and
                    // the handler it was posted on.
                    int limit = adConfig3.getSettings().checkCount;
                    int delayMillis = adConfig3.getSettings().delayMillis;
                    ResultCallback callback = new ResultCallback(2, adConfig3, controllerHolder);
                    Handler handler = new Handler(Looper.getMainLooper());
                    long startTimeMillis = System.currentTimeMillis();
                    handler.postDelayed(new DelayedCallback(callback, startTimeMillis, limit, handler), delayMillis);
                }
            }
        } else {
            // Consent path: only when consent is enabled and PermissionUtil allows it does this
            // request a consent update; otherwise it falls through to the guarded load below.
            if (adSdk.getConfig().consentEnabled) {
                if (PermissionUtil.hasPermission(activity)) {
                    RadarApp app = (RadarApp) adSdk.app;
                    ConsentHelper consentHelper = adSdk.consentHelper;
                    // Consent state is read through the application context, not the activity.
                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(app.getApplicationContext());
                    // The consent request is made only from a SplashActivity; other activities
                    // skip straight to the canRequestAds check.
                    if (activity instanceof SplashActivity) {
                        adSdk.getConfig().getClass();
                        byte[] bytes13 = new byte[]{20, -111, 114, -128, -55, -16, 75, -63, 9, -102, 112, -112, -62, -9, 118, -20, 0, -101, 66, -101, -56, -54, 81, -21, 18};
                        byte[] bytes14 = new byte[]{102, -12, 3, -11, -84, -125, 63, -126};

                        int keyIndex = 0;
                        for (int index = 0; index < 25; index++) {
                            if (keyIndex == 8) {
                                keyIndex = 0;
                            }
                            bytes13[index] = (byte) (bytes13[index] ^ bytes14[keyIndex]);
                            keyIndex++;
                        }
                        new String(bytes13, StandardCharsets.UTF_8);

                        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                        adSdk.getConfig().getClass();
                        // Parameters mark the user as not under the age of consent.
                        ConsentRequestParameters build = builder.setTagForUnderAgeOfConsent(false).build();
                        try {
                            // Separate ConsentCallback instances serve as the success and failure
                            // listeners of requestConsentInfoUpdate, and both are built from the
                            // same AdSdk, activity and helper.
                            ConsentCallback consentCallback = new ConsentCallback(adSdk, activity, consentHelper);
                            ConsentCallback consentCallback2 = new ConsentCallback(adSdk, activity, consentHelper);
                            // If starting the request throws, consent is treated as finished so
                            // startup does not stall, and the method returns without touching
                            // loadStarted.
                            consentInformation.requestConsentInfoUpdate(activity, build, consentCallback, consentCallback2);
                        } catch (Exception e) {
                            adSdk.onConsentFinished((RadarApp) adSdk.app, activity, consentHelper);
                            e.printStackTrace();
                            return false;
                        }
                    }
                    // When the stored consent already allows ad requests, onConsentFinished runs
                    // right away instead of only after the update callbacks.
                    if (consentInformation.canRequestAds()) {
                        adSdk.onConsentFinished((RadarApp) adSdk.app, activity, consentHelper);
                    }
                    // Returns before the guarded load below, so on this path loading depends on
                    // onConsentFinished.
                    return false;
                }
                // Reached when consent is enabled but PermissionUtil denies it; control continues
                // to the guarded load.
                adSdk.getConfig().getClass();
            }
            // getAndSet(true) returns the old value, so only the first call that finds the flag
            // false runs this block and later calls on the same AdSdk skip it.
            if (!((AtomicBoolean) adSdk.loadStarted).getAndSet(true)) {
                SplashActivity splashActivity = (SplashActivity) activity;
                AppContext appContext = AppContext.instance;
                ControllerHolder controllerHolder = new ControllerHolder(splashActivity, 11);

                AdConfig3 adConfig3 = appContext.adConfig;
                if (adConfig3 != null) {
                    // From here the steps repeat the direct-load path: LoadTask for an
                    // uninitialised config, nothing for a missing app, otherwise reset, reload and
                    // schedule the delayed check.
                    if (!adConfig3.isInitialized()) {
                        TaskScheduler.getInstance().execute(new LoadTask(0, adConfig3, controllerHolder));
                    } else if (adConfig3.app == null) {
                        byte[] bytes = new byte[]{31, -48, 107, 21, -49, -86, 116, 80, 42, -37, 62, 80, -60, -89, 120, 80, 50, -38, 62, 23, -3, -90, 89, 80, 47, -45, 122, 115, -35, -95, 111, 74, 52, -58, 48, 82, -39, -74, 90, 65, 4, -54, 119, 89, -40, -89, 105, 13, 111, -111, 124, 64, -43, -82, 127, 13, 39, -49, 110, 25, -100, -93, 127, 103, 51, -42, 114, 81, -39, -80, 50, 7, 102, -39, 119, 71, -49, -74, 119, 92, 103};
                        byte[] bytes2 = new byte[]{70, -65, 30, 53, -68, -62, 27, 37};

                        // Same cyclic key as above: keyIndex resets after 8, so each byte is
                        // combined with bytes2[index mod 8].
                        int keyIndex = 0;
                        for (int index = 0; index < 81; index++) {
                            if (keyIndex == 8) {
                                keyIndex = 0;
                            }
                            bytes[index] = (byte) (bytes[index] ^ bytes2[keyIndex]);
                            keyIndex++;
                        }
                        new String(bytes, StandardCharsets.UTF_8);
                    } else {
                        byte[] bytes3 = new byte[]{18, 122, 46, -38, 83, -86, 76, 118, 38, 119, 3, -38, 91, -73, 14, 68, 33, 123, 3, -47, 95, -95, 111, 80, 32};
                        byte[] bytes4 = new byte[]{83, 30, 111, -66, 62, -59, 46, 52};

                        int keyIndex = 0;
                        for (int index = 0; index < 25; index++) {
                            if (keyIndex == 8) {
                                keyIndex = 0;
                            }
                            bytes3[index] = (byte) (bytes3[index] ^ bytes4[keyIndex]);
                            keyIndex++;
                        }
                        new String(bytes3, StandardCharsets.UTF_8);

                        // The current ad unit is cleared before the reload at the end of this
                        // block, matching the direct path.
                        AdManager.getInstance().getClass();
                        if (AdManager.isEnabled()) {
                            AdManager.getInstance().getClass();
                            AdManager.current().adUnit.reset();
                        }

                        // Each single slot is reset only if it currently holds an ad.
                        if (adConfig3.getSettings().appOpenSlot.ad != null) {
                            adConfig3.getSettings().appOpenSlot.ad.reset();
                        }
                        adConfig3.getSettings().appOpenSlot.getClass();
                        if (adConfig3.getSettings().nativeSlot.ad != null) {
                            adConfig3.getSettings().nativeSlot.ad.reset();
                        }
                        if (adConfig3.getSettings().bannerSlot.ad != null) {
                            adConfig3.getSettings().bannerSlot.ad.reset();
                        }
                        if (adConfig3.getSettings().interstitialSlot.ad != null) {
                            adConfig3.getSettings().interstitialSlot.ad.reset();
                        }
                        // Each banner and native pool holder is dereferenced without a null check,
                        // so every holder must have an ad; both sizes are read before their loops.
                        ArrayList bannerHolders = adConfig3.getSettings().bannerPool.holders;
                        int bannerCount = bannerHolders.size();
                        int bannerIndex = 0;
                        while (bannerIndex < bannerCount) {
                            Object holder = bannerHolders.get(bannerIndex);
                            bannerIndex++;
                            ((AdRequestHolder) holder).ad.reset();
                        }
                        ArrayList nativeHolders = adConfig3.getSettings().nativePool.holders;
                        int nativeCount = nativeHolders.size();
                        int nativeIndex = 0;
                        while (nativeIndex < nativeCount) {
                            Object holder = nativeHolders.get(nativeIndex);
                            nativeIndex++;
                            ((AdRequestHolder) holder).ad.reset();
                        }

                        AdManager.getInstance().getClass();
                        // AdManager, if enabled, reloads the current unit and preloads any
                        // app-open ad; otherwise the show attempt runs under the AppOpenAdManager
                        // lock.
                        if (AdManager.isEnabled()) {
                            AdManager adManager = AdManager.getInstance();
                            RadarApp radarApp = (RadarApp) adConfig3.app;
                            adManager.getClass();
                            adManager.load(radarApp, new AdRequestConfig2(AdManager.current().adUnit, false, true));
                            if (adConfig3.getSettings().appOpenSlot.ad != null) {
                                AppOpenAdManager.getInstance().preload((RadarApp) adConfig3.app, adConfig3.getSettings().appOpenSlot.ad);
                            }
                        } else {
                            AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
                            RadarApp radarApp2 = (RadarApp) adConfig3.app;
                            synchronized (appOpenAdManager.lock) {
                                appOpenAdManager.showIfReady(radarApp2, null);
                            }
                        }

                        // Posts the same delayed main-looper check as the direct path, timed from
                        // this call's start time.
                        int limit = adConfig3.getSettings().checkCount;
                        int delayMillis = adConfig3.getSettings().delayMillis;
                        ResultCallback callback = new ResultCallback(2, adConfig3, controllerHolder);
                        Handler handler = new Handler(Looper.getMainLooper());
                        long startTimeMillis = System.currentTimeMillis();
                        handler.postDelayed(new DelayedCallback(callback, startTimeMillis, limit, handler), delayMillis);
                    }
                }
            }
        }
        // Returning false cancels the current drawing pass. The listener is already removed, so
        // this happens once.
        return false;
    }
}
