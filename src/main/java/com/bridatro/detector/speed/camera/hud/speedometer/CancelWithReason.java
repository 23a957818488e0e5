/*
 * A cancellation exception that carries the job it reports on, so code that catches it can tell
 * which job it came from.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.CancellationException;

public final class CancelWithReason extends CancellationException {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    public final transient JobHandle cancelReason;

    public CancelWithReason(String str, CancellableJob job) {
        super(str);
        this.cancelReason = job;
    }
}
