package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;

import com.bridatro.detector.speed.camera.hud.speedometer.BaseFontDelegate;

public class LottieFontDelegate extends BaseFontDelegate {
    public final Context context;

    public LottieFontDelegate(Context context) {
        this.context = context;
    }
}
