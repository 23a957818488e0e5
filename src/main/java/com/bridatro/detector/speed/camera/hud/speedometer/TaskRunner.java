/*
 * Runs one of three jobs on a target chosen at construction. Kind 0 applies the configured delay
 * to a component's worker, kind 1 counts down a pending counter, and any other kind notifies and
 * drops every registered listener.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Iterator;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        Object value = this.target;
        switch (currentKind) {
            case 0:
                ObjectPair pair = (ObjectPair) value;
                ((ServiceComponent) pair.second).getWorker().applyDelay((Long) ConfigFlags.DELAY.get(null));
                return;
            case 1:
                PendingCounter counter = (PendingCounter) value;
                Object lock = counter.lock;
                synchronized (lock) {
                    // Once the counter is finished, further runs change nothing. Otherwise each
                    // run takes one off remaining: reaching exactly 0 completes the counter, while
                    // going below 0 records an IllegalStateException as the failure instead.
                    // Example: remaining 2 needs two runs to complete.
                    if (!counter.finished) {
                        long previous = counter.remaining;
                        long remaining = previous + (-1);
                        counter.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException exception = new IllegalStateException();
                                synchronized (lock) {
                                    counter.failure = exception;
                                }
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            default:
                Iterator it = ((ListenerRegistry) value).listeners.values().iterator();
                while (it.hasNext()) {
                    ((RegisteredCallback) it.next()).notifyState(4);
                    // Removing through the iterator empties the map as the loop goes, without this
                    // loop causing a ConcurrentModificationException.
                    it.remove();
                }
                return;
        }
    }
}
