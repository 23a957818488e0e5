package com.bridatro.detector.speed.camera.hud.speedometer;

import io.reactivex.functions.Action;

/** Run once on the io scheduler at start so its first worker thread is up before it is needed. */
public final class WarmupAction implements Action {
    public final int kind;

    public WarmupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
