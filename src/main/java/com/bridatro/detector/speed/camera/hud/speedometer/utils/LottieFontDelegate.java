/*
 * Extends Lottie's FontAssetDelegate and only keeps the Context passed to its constructor; it
 * overrides nothing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;

import com.airbnb.lottie.FontAssetDelegate;

public class LottieFontDelegate extends FontAssetDelegate {
    public final Context context;

    public LottieFontDelegate(Context context) {
        this.context = context;
    }
}
