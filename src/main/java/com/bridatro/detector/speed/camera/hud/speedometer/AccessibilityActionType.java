/*
 * Marker interface with no members, so implementers have nothing to provide.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface AccessibilityActionType {}
