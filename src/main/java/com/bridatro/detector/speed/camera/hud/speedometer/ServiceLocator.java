/*
 * Publishes the shared ServiceProvider instance as a constant for implementing types.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ServiceLocator {
    public static final ServiceProvider defaultProvider = ServiceProvider.instance;
}
