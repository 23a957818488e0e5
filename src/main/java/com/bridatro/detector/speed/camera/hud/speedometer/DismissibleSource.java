/*
 * Reports enabled exactly when the source's node is attached; the source must be a NodeState, or
 * the cast throws ClassCastException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DismissibleSource implements EnabledFlag {
    public final LayoutDirectionOwner source;

    public DismissibleSource(LayoutDirectionOwner source) {
        this.source = source;
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.EnabledFlag
    public final boolean isEnabled() {
        return ((NodeState) this.source).node.isAttached;
    }
}
