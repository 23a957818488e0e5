/*
 * Declares a class with no members in this package.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

public class LogTimeUtil {
}
