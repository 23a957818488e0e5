/*
 * Handles ad click callbacks by calling the base class's notifyListeners with the shared
 * DefaultEvaluatorFactory.onClicked value, using the listener set passed to the constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Set;

public final class AdClickListener extends ListenerBase implements ClickListener {
    @Override // com.bridatro.detector.speed.camera.hud.speedometer.ClickListener
    public final void onAdClicked() {
        notifyListeners(DefaultEvaluatorFactory.onClicked);
    }

    public AdClickListener(Set set) {
        super(set);
    }
}
