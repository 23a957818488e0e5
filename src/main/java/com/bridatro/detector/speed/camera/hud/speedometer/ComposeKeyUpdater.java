package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.HashMap;

/**
 * Small map helpers.
 */
public class ComposeKeyUpdater {

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
