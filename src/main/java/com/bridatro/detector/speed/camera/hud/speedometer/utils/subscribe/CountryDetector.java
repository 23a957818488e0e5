/*
 * Declares only a public no-argument constructor, with no fields or methods.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe;

public class CountryDetector {
    public CountryDetector() {
    }
}
