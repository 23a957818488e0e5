/*
 * Holds one list, stored as passed, without copying it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.List;

public final class ItemList {
    public final List yellow;

    public ItemList(List yellow) {
        this.yellow = yellow;
    }
}
