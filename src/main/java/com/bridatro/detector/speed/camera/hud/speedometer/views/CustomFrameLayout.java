package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout {
    public void setActionUpListener(Runnable listener) {
    }

    protected CustomFrameLayout() {
        super(null);
    }
}
