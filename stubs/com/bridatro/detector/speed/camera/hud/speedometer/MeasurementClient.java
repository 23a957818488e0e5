// Stand-in for Firebase's measurement client (needs Google Play services): runs log tasks, writes events to logcat.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;
import android.util.Log;

public final class MeasurementClient {
    public void execute(Runnable task) {
        task.run();
    }

    public void log(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }
}
