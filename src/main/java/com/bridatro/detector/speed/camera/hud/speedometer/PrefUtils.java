package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

/** Screen mode flags shared by the screens; the splash resets the mode to 0. */
public final class PrefUtils {
    public static int mode;

    /** Stores a long in the billing preferences (package name + ".billing"), read by BillingPrefHelper. */
    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(context.getPackageName() + ".billing", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
