/*
 * Passes one ad request's load outcome back to its AdStateManager. The constructor keeps the
 * manager, a context and the AdRequest2 held in the wrapper. Each callback hands the result to the
 * entry registered for that request and then removes that entry. A failure is followed by
 * cancelCallback. A success wraps the ad in a RewardedAdHolder, delivers it and reports it with
 * the application context.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CallbackAdapter2 extends ResultCallback2 {

    public final AdStateManager listener;
    public final AdRequest2 handler;
    public final Context context;

    public CallbackAdapter2(AdStateManager adLoader, wrapper weakRef, Context context) {
        this.listener = adLoader;
        this.context = context;
        // The wrapper's value must be an AdRequest2, otherwise this cast throws ClassCastException
        // during construction.
        this.handler = (AdRequest2) weakRef.value;
    }

    @Override
    public final void onLoadFailed(AdLoadResult adError) {
        byte[] encryptedLoadErr = {};
        byte[] keyLoadErr = {};
        for (int i = 0; i < 45; i++) {
            encryptedLoadErr[i] ^= keyLoadErr[i % 8];
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encryptedLoadErr, charset);
        BaseAdLoader2 baseAdLoader = this.listener;
        // The entry is looked up before removeEntry, because after removal it can no longer be
        // reached to receive the error.
        if (baseAdLoader.findEntry(this.handler) != null) {
            baseAdLoader.findEntry(this.handler).onLoadFailed(adError);
        }
        baseAdLoader.removeEntry(this.handler);
        baseAdLoader.cancelCallback();
    }

    @Override
    public final void onLoaded(Object ad) {
        InterstitialAdDelegate delegateAd = (InterstitialAdDelegate) ad;
        byte[] encryptedLoadLoaded = {};
        byte[] keyLoadLoaded = {};
        for (int i = 0; i < 40; i++) {
            encryptedLoadLoaded[i] ^= keyLoadLoaded[i % 8];
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encryptedLoadLoaded, charset);
        RewardedAdHolder wrapper = new RewardedAdHolder(delegateAd);
        AdStateManager adLoader = this.listener;
        if (adLoader.findEntry(this.handler) != null) {
            adLoader.findEntry(this.handler).onLoaded(wrapper);
        }
        adLoader.removeEntry(this.handler);
        adLoader.deliverResult(wrapper);
        adLoader.reportLoaded(this.context.getApplicationContext(), wrapper, StringConstants.decodedText10);
    }
}
