/*
 * A StatusFailure built from a StatusInfo, adding nothing to its superclass.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class WrappedFailure extends StatusFailure {
    public WrappedFailure(StatusInfo info) {
        super(info);
    }
}
