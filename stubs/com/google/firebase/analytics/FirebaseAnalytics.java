// Stand-in for Firebase Analytics (needs Google Play services): events go to the log through the measurement client.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.bridatro.detector.speed.camera.hud.speedometer.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.log(name, params);
    }
}
