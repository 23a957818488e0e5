/*
 * Lets an object hand out the AccessibilityActionType it delegates functions to.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface FunctionDelegateHolder {
    AccessibilityActionType getFunctionDelegate();
}
