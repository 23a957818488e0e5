/*
 * Gives a public shallow clone; the catch reports and returns null, though Cloneable lets
 * Object.clone succeed.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class CopyableState implements Cloneable {
    @Override
    public final CopyableState clone() {
        try {
            return (CopyableState) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
