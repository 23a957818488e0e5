package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Supplies a value on demand as an untyped Object.
 */
public interface ValueProvider {
    Object get();
}
