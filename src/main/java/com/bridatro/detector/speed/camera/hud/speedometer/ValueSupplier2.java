/*
 * Interface for a typed value holder that can be read, sized and cleared.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ValueSupplier2 {
    void clear();

    Class getType();

    Object get();

    int getSize();
}
