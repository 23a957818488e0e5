/*
 * Exposes the shared DefaultValues singleton as the implicitly static constant DEFAULT.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface Defaults {

    DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
