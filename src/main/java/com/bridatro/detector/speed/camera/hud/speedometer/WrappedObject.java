/*
 * Holds one ObjectWrapper; a null argument throws NullPointerException at construction.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class WrappedObject {

    public final ObjectWrapper wrapper;

    public WrappedObject(ObjectWrapper objectWrapper) {
        Objects.requireNonNull(objectWrapper);
        this.wrapper = objectWrapper;
    }
}
