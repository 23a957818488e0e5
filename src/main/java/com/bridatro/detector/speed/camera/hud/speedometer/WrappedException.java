/*
 * A checked exception, with or without a wrapped cause.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class WrappedException extends Exception {
    public WrappedException(Throwable t) {
        super(t);
    }

    public WrappedException() {
    }
}
