/*
 * Holds a key and its two clashing values, and builds the exception message for a key that appears
 * twice.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DuplicateKeyChecker {
    public final Object key;
    public final Object previous;
    public final Object value;

    public DuplicateKeyChecker(Object key, Object value, Object previous) {
        super();
        this.key = key;
        this.value = value;
        this.previous = previous;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(this.value);
        String repeatedKeyText = String.valueOf(key);
        String previousText = String.valueOf(this.previous);
        // Key, value and previous value become key=value and key=previous. For key a, value 1 and
        // previous 2, this gives "Multiple entries with same key: a=1 and a=2".
        String message = TextBuilder.concat(TextJoiner.join("Multiple entries with same key: ", keyText, "=", valueText, " and "), repeatedKeyText, "=", previousText);
        return new IllegalArgumentException(message);
    }
}
