/*
 * A BaseDelegate subclass that adds no members of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class EmptyDelegate extends BaseDelegate {
}
