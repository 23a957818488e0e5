/*
 * Extends BaseTextDelegate and only keeps the given Context in a final field; it overrides no
 * methods.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;

import com.bridatro.detector.speed.camera.hud.speedometer.BaseTextDelegate;

public class LottieTextDelegate extends BaseTextDelegate {
    public final Context context;

    public LottieTextDelegate(Context context) {
        this.context = context;
    }
}
