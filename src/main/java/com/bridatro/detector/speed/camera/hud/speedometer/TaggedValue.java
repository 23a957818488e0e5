package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Immutable pair of an arbitrary value and an int tag; the constructor takes the value first.
 */
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
