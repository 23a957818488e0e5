/*
 * Outcome that carries the throwable behind a failure. A null throwable is rejected with a
 * NullPointerException by the getClass call.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class FailedResult extends Outcome {
    public final Throwable failure;

    public FailedResult(int i, Throwable failure) {
        super(i);
        failure.getClass();
        this.failure = failure;
    }
}
