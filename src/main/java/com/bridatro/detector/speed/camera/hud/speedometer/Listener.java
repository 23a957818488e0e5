/*
 * Callback interface whose release and stop hooks both fall back to onReset, with isActive and
 * isPending defaulting to false.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface Listener extends LifecycleCallbacks {

    void onReset();

    default boolean isActive() {
        return false;
    }

    void onEvent(EventKind eventKind, EventPayload eventPayload, long timestamp);

    default boolean isPending() {
        return false;
    }

    @Override
    default void onRelease() {
        onReset();
    }

    default void onStop() {
        onReset();
    }
}
