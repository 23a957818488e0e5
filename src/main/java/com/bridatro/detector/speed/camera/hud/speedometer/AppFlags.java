package com.bridatro.detector.speed.camera.hud.speedometer;

/** App-wide flags read from the app's preferences. */
public final class AppFlags {
    /** True until the splash has once handed on (it then sets has_launched_before). */
    public static boolean isFirstLaunch() {
        return !PrefsWriter.getBoolean(BaseApplication.instance, "has_launched_before", false);
    }
}
