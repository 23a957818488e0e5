/*
 * Declares no members of its own; it only extends AccessibilityActionType, so implementers are
 * typed as both.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface AccessibilityActionMarker extends AccessibilityActionType {
}
