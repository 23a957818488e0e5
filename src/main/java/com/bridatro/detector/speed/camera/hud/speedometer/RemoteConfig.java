package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote settings (e.g. "mapbox_routefinder_token"). No remote config service is
 * reached here, so it holds no fetched values: a key reads the setting "remote.<key>" (a system
 * property, e.g. -Dremote.mapbox_routefinder_token=a;b), else "".
 */
public class RemoteConfig {
    private static RemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        String value = values.get(key);
        if (value == null) {
            value = System.getProperty("remote." + key);
        }
        return value == null ? "" : value;
    }
}
