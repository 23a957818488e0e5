/*
 * Immutable record holding a count, an EntryConfig and a tag; the constructor takes them in that
 * order.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ConfigEntry {
    public final int count;
    public final String tag;
    public final EntryConfig config;

    public ConfigEntry(int i, EntryConfig entryConfig, String str) {
        this.count = i;
        this.config = entryConfig;
        this.tag = str;
    }
}
