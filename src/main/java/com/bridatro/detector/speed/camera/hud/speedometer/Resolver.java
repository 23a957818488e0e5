/*
 * isReady tests the data, and resolve turns the data, a width, a height and options into
 * ResolvedData.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface Resolver {
    boolean isReady(Object data);

    ResolvedData resolve(Object data, int width, int height, ResolveOptions result);
}
