/*
 * A composition listener that reacts only to deactivation by calling t() on the held composition;
 * activation and abandonment do nothing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ReleasingObserver implements CompositionListener {
    public final androidx.compose.runtime.a composition;

    public ReleasingObserver(androidx.compose.runtime.a composition) {
        this.composition = composition;
    }

    @Override
    public final void onActivated() {
    }

    @Override
    public final void onDeactivated() {
        this.composition.t();
    }

    @Override
    public final void onAbandoned() {

    }
}
