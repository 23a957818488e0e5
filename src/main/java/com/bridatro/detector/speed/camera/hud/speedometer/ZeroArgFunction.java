/*
 * Declares a callable that takes no arguments and returns any Object.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ZeroArgFunction extends AccessibilityActionType {
    Object invoke();
}
