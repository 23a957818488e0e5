/*
 * Public class with no members, holding no state or behavior.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

public class NativeAdHelper {
}
