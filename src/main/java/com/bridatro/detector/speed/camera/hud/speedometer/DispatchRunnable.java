package com.bridatro.detector.speed.camera.hud.speedometer;

/** Background check posted when the last activity pauses (kind 10): still none resumed, the next resume is a return to the foreground. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        BaseApplication app = (BaseApplication) target;
        if (app.startCount == 0) {
            app.foregroundEnabled = true;
            BaseApplication.foregroundState = 3;
        }
    }
}
