package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

/** App-wide checks. */
public final class AppUtils {

    /** A rating is asked for only once the app has been started before, never on the first run. */
    public static boolean shouldShowRate(Context context) {
        return PrefsWriter.getBoolean(context, "has_launched_before", false);
    }
}
