package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A bound click (debounced like ButterKnife's): kind 2 is the splash's go button. */
public final class SplashClickListener extends DebouncingOnClickListener {
    public final Object target;
    public final int kind;

    public SplashClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick(View view) {
        if (kind == 2) {
            ((SplashActivity) target).onClick();
        }
    }
}
