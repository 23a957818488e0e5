package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's event log: hands each event to Firebase Analytics in the application's context. */
public final class Analytics {
    public static Context appContext;

    public static void logEvent(String name) {
        if (appContext != null) {
            FirebaseAnalytics.getInstance(appContext).logEvent(name, null);
        }
    }

    /** An event with one value, e.g. which button closed a dialog. */
    public static void logEvent(String name, String value) {
        if (appContext != null) {
            Bundle params = new Bundle();
            params.putString("value", value);
            FirebaseAnalytics.getInstance(appContext).logEvent(name, params);
        }
    }

    public static void logAppEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }
}
