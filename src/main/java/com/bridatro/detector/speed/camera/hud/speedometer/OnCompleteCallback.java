/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface OnCompleteCallback {
    void onComplete();
}
