/*
 * An interface exposing a set of device ids, a maximum rating and two boolean flags.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Set;

public interface TestDeviceConfig {
    Set getDeviceIds();

    int getMaxRating();

    boolean isEnabled();

    boolean isTesting();
}
