/*
 * Immutable pair of a string key and its string value, both fixed at construction.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class NameValuePair {
    public final String key;
    public final String value;

    public NameValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
