/*
 * Keeps values in insertion order. releaseAll casts each value to Releasable and calls release in
 * that order, then clears the map so no entry is released twice.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final LinkedHashMap registry = new LinkedHashMap<>();

    public final void releaseAll() {
        LinkedHashMap registry = this.registry;
        for (Releasable releasable : (Collection<Releasable>) registry.values()) {
            releasable.release();
        }
        registry.clear();
    }
}
