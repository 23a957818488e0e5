/*
 * Maps a value to a new one, given the source it came from.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ValueTransformer {
    Object transform(ValueSource source, Object value);
}
