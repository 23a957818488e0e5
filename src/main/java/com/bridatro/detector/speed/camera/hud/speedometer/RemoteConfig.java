package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote settings (e.g. "mapbox_routefinder_token"). No remote config service is
 * reached here, so it holds no fetched values and a key that was not fetched reads as "".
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
        return value == null ? "" : value;
    }
}
