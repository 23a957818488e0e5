/*
 * Reads and writes int settings in the default shared preferences; the value or default comes
 * before the key.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings kept in the app's default shared preferences (e.g. "SAVE_UNIT", "MAP_BOX_TOKEN_INDEX").
 */
public class PrefsHelper {

    public static int getInt(Context context, int defValue, String key) {
        // A key that was never stored gives defValue.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, int value, String key) {
        // apply() saves in the background, but a read right after already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
