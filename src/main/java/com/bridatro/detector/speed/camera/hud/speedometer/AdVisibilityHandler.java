/*
 * Passes ad visibility changes to an ActivityHost through the given executor: ListenerTask code 3
 * for visible and 2 for hidden. Nothing is sent while the trackVisibilityChanges setting is off. A
 * change is sent only when it differs from the last state that was reported.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AdVisibilityHandler implements VisibilityListener {
    public final AtomicReference lastVisibility = new AtomicReference<>(null);
    public final ActivityHost listener;
    public final Executor executor;

    public AdVisibilityHandler(ActivityHost adVisibilityHandler, Executor executor) {
        this.listener = adVisibilityHandler;
        this.executor = executor;
    }

    @Override
    public final void onVisibilityChanged(VisibilityEvent adVisibility) {
        // The lock makes calls on this instance run one at a time, so the compare-and-dispatch
        // steps of two events cannot overlap.
        synchronized (this) {
            ActivityHost listener = this.listener;
            if (listener != null) {
                BooleanFlag flag = AdFlags.trackVisibilityChanges;
                if (((Boolean) SettingsRegistry.instance.store.get(flag)).booleanValue()) {
                    if (adVisibility.visible) {
                        // getAndSet keeps only transitions. The first event after the initial null
                        // always dispatches, and repeated visible events dispatch only once until
                        // a hidden event resets the state.
                        if (!Boolean.TRUE.equals(this.lastVisibility.getAndSet(Boolean.TRUE))) {
                            this.executor.execute(new ListenerTask(listener, 3));
                        }
                    } else if (!Boolean.FALSE.equals(this.lastVisibility.getAndSet(Boolean.FALSE))) {
                        this.executor.execute(new ListenerTask(listener, 2));
                    }
                }
            }
        }
    }
}
