/*
 * Holds a per-instance closed flag and reference count as atomics, plus one shared DEFAULT
 * HolderState built with 0.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class StateHolder {
    public static final HolderState DEFAULT;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicInteger refCount = new AtomicInteger();

    static {
        DEFAULT = new HolderState(0);
    }
}
