package com.bridatro.detector.speed.camera.hud.speedometer;

/** Returns times relative to when this class was loaded. */
public abstract class ElapsedTimer implements TimeSource {
    public static final int NONE;
    public static final long startNanos;

    static {
        NONE = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
