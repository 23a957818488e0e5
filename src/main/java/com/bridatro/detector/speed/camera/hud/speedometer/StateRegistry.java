package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;

/** The state values currently registered, each once, in the order they came. */
public final class StateRegistry {
    public final ArrayList<Object> values = new ArrayList<>();

    public void add(Object value) {
        if (!values.contains(value)) {
            values.add(value);
        }
    }

    public void remove(Object value) {
        values.remove(value);
    }
}
