/*
 * Immutable holder for three long values, set once in the constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class Event {

    public final long first;
    public final long second;
    public final long third;

    public Event(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
