/*
 * A ChainedException wrapping a given Throwable, with nothing added.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class WrappedThrowable extends ChainedException {
    public WrappedThrowable(Throwable th) {
        super(th);
    }
}
