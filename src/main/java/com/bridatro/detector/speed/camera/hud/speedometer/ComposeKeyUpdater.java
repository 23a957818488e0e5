package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.HashMap;

/**
 * Small string and map builders shared by the screens.
 */
public final class ComposeKeyUpdater {

    /**
     * Appends prefix and then the speed to the given builder and returns its text; with an empty
     * prefix 36 gives "36".
     */
    public static String formatSpeed(int speed, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(speed);
        return builder.toString();
    }

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
