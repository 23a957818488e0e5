/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface EmptyMarker {
}
