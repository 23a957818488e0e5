/*
 * Empty marker interface; implementing it adds no required methods.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface Disposable {}
