/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class AbstractEmptyMarker {}
