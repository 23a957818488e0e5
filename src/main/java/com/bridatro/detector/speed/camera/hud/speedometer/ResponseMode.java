package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Two response modes, Lsq2 and Impulse, with ordinals in that order.
 */
public enum ResponseMode {
    Lsq2,
    Impulse;
}
