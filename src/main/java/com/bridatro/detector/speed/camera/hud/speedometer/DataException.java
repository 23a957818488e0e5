/*
 * Checked exception with no message or cause, so callers must declare or catch it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DataException
        extends Exception {
    public DataException() {
    }
}
