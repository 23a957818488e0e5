package com.bridatro.detector.speed.camera.hud.speedometer;

/** The dialogs' name for the app's event log. */
public final class AnalyticsHelper {
    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public static void logEventWithParam(String name, String value) {
        Analytics.logEvent(name, value);
    }
}
