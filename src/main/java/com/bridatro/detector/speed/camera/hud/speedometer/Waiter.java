/*
 * A linked node recording a waiting thread. The no-argument constructor passes itself and the
 * current thread to Synchronizer.INSTANCE.enqueue, while SENTINEL comes from the registration-free
 * constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        Thread thread = Thread.currentThread();
        Synchronizer.INSTANCE.enqueue(this, thread);
    }

    // Creates a waiter without registering the current thread.
    public Waiter(int i) {
    }
}
