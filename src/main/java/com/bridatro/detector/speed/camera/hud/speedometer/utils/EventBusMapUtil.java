package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import com.bridatro.detector.speed.camera.hud.speedometer.ComposeKeyUpdater;

import java.util.HashMap;

public class EventBusMapUtil {
    /**
     * Passes key and value straight to ComposeKeyUpdater.mapOf and returns its map.
     */
    public static HashMap createMap(String key, String value) {
        return ComposeKeyUpdater.mapOf(key, value);
    }
}
