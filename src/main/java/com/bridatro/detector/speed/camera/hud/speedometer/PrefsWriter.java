/*
 * Every method goes through prefs(), the default shared preferences that PrefsHelper also uses, so
 * both classes read and write the same keys.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's preferences (the default shared preferences), read and written by key. */
public final class PrefsWriter {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() saves in the background; a getBoolean right after already returns the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The int methods take the value before the key, unlike the boolean ones.
     */
    public static int getInt(Context context, int defValue, String key) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Several edits can be batched in the returned editor, but nothing is saved until the caller
     * calls apply or commit on it.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return prefs(context).edit();
    }
}
