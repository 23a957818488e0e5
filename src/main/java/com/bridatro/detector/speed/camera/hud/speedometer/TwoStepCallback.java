/*
 * Callback with two no-argument hooks, one for each of two steps.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface TwoStepCallback {
    void onFirstStep();

    void onSecondStep();
}
