/*
 * Keeps one final reference to a Store.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ValueHolder {
    public final Store store;

    public ValueHolder(Store store) {
        this.store = store;
    }
}
