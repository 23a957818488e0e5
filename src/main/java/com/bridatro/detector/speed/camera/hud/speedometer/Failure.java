/*
 * Serializable wrapper around a Throwable; equality compares the wrapped exceptions through i24.d,
 * and hashCode returns the exception's own hash.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Failure) && i24.d(this.exception, ((Failure) obj).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
