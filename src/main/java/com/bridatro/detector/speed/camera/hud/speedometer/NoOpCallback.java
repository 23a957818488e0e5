/*
 * BaseCallback implementation in which every callback does nothing. findItem returns null, so a
 * lookup through it never finds a match for any key.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class NoOpCallback extends BaseCallback {
    @Override
    public final void onSessionOpened(ObjectWrapper objectWrapper) {
    }

    @Override
    public final synchronized void onSessionClosed(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onItemAdded(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onItemUpdated(ObjectWrapper objectWrapper, String value) {
    }

    @Override
    public final ObjectWrapper findItem(String key) {
        return null;
    }

    @Override
    public final void onItemRemoved(ObjectWrapper objectWrapper) {
    }

    /**
     * Events and failures are dropped without logging or rethrowing.
     */
    @Override
    public final void onEvent(Event event, int code) {
    }

    @Override
    public final void onFailure(FailureInfo failureInfo) {
    }
}
