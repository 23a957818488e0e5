/*
 * Interface that extends AccessibilityActionType and declares no members of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface CompositeInterface extends AccessibilityActionType 
{
}
