/*
 * Builds, once at class load, a shared EntryMetadata that combines the STRING and MESSAGE field
 * kinds with the EntryValueMessage default instance.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class MapEntryDefaults {
    public static final EntryMetadata DEFAULT_ENTRY;

    static {
        StringFieldKind stringKind = FieldKind.STRING;
        MessageFieldKind messageKind = FieldKind.MESSAGE;
        EntryValueMessage defaultValue = EntryValueMessage.getDefaultInstance();
        DEFAULT_ENTRY = new EntryMetadata(stringKind, messageKind, defaultValue);
    }
}
