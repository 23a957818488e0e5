/*
 * Map entry with fixed key and value plus next and prev links, so entries can be chained in both
 * directions while their contents stay unchanged.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final Object key;

    public LinkedEntry next;

    public LinkedEntry prev;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Entries cannot be changed in place, so callers must build a new entry instead.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof LinkedEntry)) {
                return false;
            }
            LinkedEntry that = (LinkedEntry) other;
            // Only another LinkedEntry can be equal; key and value are compared directly, so a
            // null key or value throws NullPointerException here and in hashCode.
            if (!this.key.equals(that.key) || !this.value.equals(that.value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // Key hash XOR value hash, so equal entries give equal hashes.
        return this.value.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
