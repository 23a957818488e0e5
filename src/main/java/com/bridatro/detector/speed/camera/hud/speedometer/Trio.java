/*
 * Immutable holder for three values of different types. The constructor takes them in first,
 * second, third order regardless of how the fields are declared.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class Trio {
    public final ed8 second;
    public final wo8 first;
    public final wc8 third;

    public Trio(wo8 first, ed8 second, wc8 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
