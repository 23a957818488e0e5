package com.bridatro.detector.speed.camera.hud.speedometer;

/** Screen mode flags shared by the screens; the splash resets the mode to 0. */
public final class PrefUtils {
    public static int mode;
}
