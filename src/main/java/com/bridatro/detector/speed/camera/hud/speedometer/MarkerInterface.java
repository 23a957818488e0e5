/*
 * Empty interface with no methods; it serves only as a type.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface MarkerInterface {
}
