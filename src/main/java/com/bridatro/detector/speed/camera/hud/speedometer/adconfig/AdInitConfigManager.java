/*
 * Builds the ad SDK configuration for the app in a single init call and submits it. The call first
 * obtains the SDK, caching it in AdSdkStore, and stops if none is available. It then fills the
 * shared builder from AdSdkHolder with the intro, help, open, native/banner and interstitial
 * settings, each using a unit from AdConfig, and calls load with the built result. The nested
 * classes supply the callbacks the builder needs: ad-enabled conditions and an open-ad gate that
 * read the VIP flag, and a listener that ignores every event. requestCount is shared static state
 * read by the open-ad gate.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adconfig;

import com.bridatro.detector.speed.camera.hud.speedometer.AdEnabledCondition;
import com.bridatro.detector.speed.camera.hud.speedometer.AdError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdHost;
import com.bridatro.detector.speed.camera.hud.speedometer.AdListener;
import com.bridatro.detector.speed.camera.hud.speedometer.AdLoadConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.AdPlacement;
import com.bridatro.detector.speed.camera.hud.speedometer.AdPlacementType;
import com.bridatro.detector.speed.camera.hud.speedometer.AdRequestBuilder;
import com.bridatro.detector.speed.camera.hud.speedometer.AdRequestGate;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;
import com.bridatro.detector.speed.camera.hud.speedometer.AdSdk;
import com.bridatro.detector.speed.camera.hud.speedometer.AdSdkHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.AdSdkStore;
import com.bridatro.detector.speed.camera.hud.speedometer.ExcludedActivityConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.HelpActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.InterstitialConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.InterstitialUnit;
import com.bridatro.detector.speed.camera.hud.speedometer.NativeAdConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.OpenAdConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.SplashActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import java.util.Arrays;
import java.util.Collection;

public class AdInitConfigManager {
    /**
     * Open ads are requested only while this is above 2, so at 3 a non-VIP user gets one and at 2
     * none.
     */
    public static int requestCount;

    public static void init(AdHost host) {
        AdSdk sdk = null;
        // The SDK is fetched once and kept in AdSdkStore, so later init calls reuse it. If
        // fetching throws, the error is logged and the store stays empty.
        if (AdSdkStore.sdk == null) {
            try {
                sdk = AdSdk.instance;
                AdSdkStore.sdk = sdk;
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            }
        }
        sdk = AdSdkStore.sdk;
        // Without an SDK nothing is configured or loaded.
        if (sdk == null) {
            return;
        }
        AdSdkHolder.instance.sdk = sdk;
        AdRequestBuilder builder = AdSdkHolder.instance.getBuilder();

        AdLoadConfig introConfig = new AdLoadConfig();
        introConfig.adUnit = AdConfig.introAdUnit;
        introConfig.adType = 1;
        if (builder != null)
            builder.loadConfig = introConfig;

        ExcludedActivityConfig helpConfig = new ExcludedActivityConfig();
        helpConfig.adUnit = AdConfig.helpAdUnit;
        Collection excludedHelp = Arrays.asList(SplashActivity.class, HelpActivity.class);
        // Removing the classes before adding them keeps each one in the collection once, even if
        // it was already present.
        helpConfig.excludedActivities.removeAll(excludedHelp);
        helpConfig.excludedActivities.addAll(excludedHelp);
        builder.excludedConfig = helpConfig;

        OpenAdConfig openConfig = new OpenAdConfig();
        openConfig.adUnit = AdConfig.openAdUnit;
        openConfig.switchKey = "OpenAd_Switch";
        openConfig.listener = new EmptyOpenAdListener();
        openConfig.gate = new OpenAdGate();
        // The open-ad exclusions add SplashProActivity to the two classes excluded for the help
        // ad.
        Collection excludedOpen = Arrays.asList(SplashActivity.class, SplashProActivity.class, HelpActivity.class);
        openConfig.excludedActivities.removeAll(excludedOpen);
        openConfig.excludedActivities.addAll(excludedOpen);
        openConfig.loadingLayout = R.layout.open_ad_loading;
        openConfig.backgroundLayout = R.layout.open_ad_bg;
        openConfig.theme = 16973841;
        openConfig.timeoutMillis = 1000L;
        builder.openAdConfig = openConfig;

        NativeAdConfig nativeConfig = new NativeAdConfig();
        AdPlacement[] placements = {new AdPlacement(AdConfig.bannerAdUnit, AdPlacementType.BANNER),
                new AdPlacement(AdConfig.nativeAdUnit, AdPlacementType.NATIVE)};
        nativeConfig.placements.addAll(Arrays.asList(placements));
        nativeConfig.enabled = true;
        builder.nativeConfig = nativeConfig;

        InterstitialConfig interConfig = new InterstitialConfig();
        InterstitialUnit[] unit1Arr = {new InterstitialUnit(AdConfig.rewardAdUnit)};
        interConfig.units.addAll(Arrays.asList(unit1Arr));
        InterstitialUnit[] unit2Arr = {new InterstitialUnit(AdConfig.interstitialAdUnit)};
        interConfig.units.addAll(Arrays.asList(unit2Arr));
        interConfig.enabled = true;
        builder.interstitialConfig = interConfig;

        builder.condition = new ReplacedNonVipAdCondition();
        builder.showOnStart = false;
        // VIP status is read once here, so the delay of 0 or 20000 ms stays fixed for this
        // configuration even if the status changes later.
        builder.delayMs = CommonUtils.isVip() ? 0 : 20000;
        builder.requestTimeoutMillis = 8000L;
        builder.autoLoad = false;
        builder.enabled = true;
        builder.condition = new NonVipAdCondition();

        // All builder settings must be in place before this line, because build() is called only
        // here.
        sdk.load(host, builder.build());
    }

    /**
     * Enables ads only for non-VIP users, re-reading the flag on each call rather than caching it.
     */
    static class NonVipAdCondition implements AdEnabledCondition {
        public NonVipAdCondition() {
        }

        @Override
        public boolean isAdEnabled() {
            return !CommonUtils.isVip();
        }
    }

    static class ReplacedNonVipAdCondition implements AdEnabledCondition {
        public ReplacedNonVipAdCondition() {
        }

        @Override
        public boolean isAdEnabled() {
            // Same rule as NonVipAdCondition, whose assignment replaces this one before build.
            return !CommonUtils.isVip();
        }
    }

    /**
     * Allows an open-ad request only for non-VIP users once requestCount exceeds 2. Both parts are
     * read at call time.
     */
    static class OpenAdGate implements AdRequestGate {
        public OpenAdGate() {
        }

        @Override
        public boolean shouldRequestAd() {
            return !CommonUtils.isVip() && AdInitConfigManager.requestCount > 2;
        }
    }

    /**
     * Every callback is empty, so open-ad events have no effect here.
     */
    static class EmptyOpenAdListener implements AdListener {
        public EmptyOpenAdListener() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdCompleted() {
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdLoaded(AdResult result) {
        }

        @Override
        public void onAdVisibilityChanged(boolean visible) {
        }
    }
}
