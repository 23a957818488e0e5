/*
 * Reads a long value from the app's private billing preferences file, named after the package with
 * a ".billing" suffix.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe;

import android.content.Context;
import android.content.SharedPreferences;

public class BillingPrefHelper {

    public static long getLong(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".billing",Context.MODE_PRIVATE);
        // An absent key yields 0.
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getLong(key,0);
        } else {
            return 0;
        }
    }
}
