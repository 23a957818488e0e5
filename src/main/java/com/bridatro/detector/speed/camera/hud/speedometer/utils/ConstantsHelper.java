/*
 * Declares ConstantsHelper, a class with no members at all.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

public class ConstantsHelper {
}
