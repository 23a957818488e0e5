package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;

/** A value held for a later step; kind 11 holds the splash and, told its ad step is over, routes it on. */
public final class ControllerHolder implements CompletionCallback {
    public final Object value;
    public final int kind;

    public ControllerHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onEvent(boolean shown) {
        if (kind == 11 && !((Activity) value).isFinishing()) {
            new ActivityFinishListener(this, kind).onEvent(shown);
        }
    }
}
