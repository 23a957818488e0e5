/*
 * Two mutable AdLoader slots that both start out null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SlotPair {

    public AdLoader first = null;
    public AdLoader second = null;
}
