package com.bridatro.detector.speed.camera.hud.speedometer;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Takes RxJava errors that no subscriber could receive, so they are logged instead of crashing the app. */
public final class RxErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public RxErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("RadarApp", "undeliverable Rx error", error);
    }
}
