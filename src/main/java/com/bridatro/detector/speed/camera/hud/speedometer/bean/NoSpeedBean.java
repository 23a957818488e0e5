/*
 * Exposes one shared field-free INSTANCE, though its implicit public constructor still allows
 * others.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.bean;

public class NoSpeedBean {
    public static final NoSpeedBean INSTANCE = new NoSpeedBean();
}
