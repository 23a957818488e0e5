/*
 * Holds the ad request parameters for each ad slot the app uses. They are built once in a static
 * initializer when the class is first used.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adconfig;

import com.bridatro.detector.speed.camera.hud.speedometer.AdRequestParams;

public class AdConfig {

    /**
     * Read by AdInitConfigManager, which pairs each of these with its place in the SDK
     * configuration.
     */
    public static final AdRequestParams bannerAdUnit;
    public static final AdRequestParams nativeAdUnit;
    public static final AdRequestParams openAdUnit;
    public static final AdRequestParams rewardAdUnit;
    public static final AdRequestParams exitAdUnit;
    public static final AdRequestParams introAdUnit;
    public static final AdRequestParams helpAdUnit;
    public static final AdRequestParams interstitialAdUnit;

    static {
        // Every slot follows the same shape: a new AdRequestParams is built with 2, one unit id is
        // added under key 1, and the result is stored in its final field. These fields can be
        // assigned only here, so each one keeps this object from then on.
        AdRequestParams intro = new AdRequestParams(2);
        intro.addAdUnit(1, "ca-app-pub-0000000000000000/0000000001");
        introAdUnit = intro;
        AdRequestParams help = new AdRequestParams(2);
        help.addAdUnit(1, "ca-app-pub-0000000000000000/0000000002");
        helpAdUnit = help;
        AdRequestParams open = new AdRequestParams(2);
        open.addAdUnit(1, "ca-app-pub-0000000000000000/0000000003");
        openAdUnit = open;
        AdRequestParams nativeParams = new AdRequestParams(2);
        nativeParams.addAdUnit(1, "ca-app-pub-0000000000000000/0000000004");
        nativeAdUnit = nativeParams;
        AdRequestParams banner = new AdRequestParams(2);
        banner.addAdUnit(1, "ca-app-pub-0000000000000000/0000000005");
        bannerAdUnit = banner;
        AdRequestParams reward = new AdRequestParams(2);
        reward.addAdUnit(1, "ca-app-pub-0000000000000000/0000000006");
        rewardAdUnit = reward;
        AdRequestParams exit = new AdRequestParams(2);
        exit.addAdUnit(1, "ca-app-pub-0000000000000000/0000000007");
        exitAdUnit = exit;
        AdRequestParams interstitial = new AdRequestParams(2);
        interstitial.addAdUnit(1, "ca-app-pub-0000000000000000/0000000008");
        interstitialAdUnit = interstitial;
    }

}
