/*
 * Pairs a listener key with an executor; registrations compare by key alone.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.Executor;

public final class ListenerRegistration {

    public final ListenerKey key;

    public final Executor executor;

    public ListenerRegistration(ListenerKey listenerKey, Executor executor) {
        this.key = listenerKey;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListenerRegistration) {
            // Identity comparison on the key: two registrations with the same key object but
            // different executors are equal.
            if (this.key == ((ListenerRegistration) obj).key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal registrations share one key object; a null key makes
        // this throw NullPointerException.
        return this.key.hashCode();
    }
}
