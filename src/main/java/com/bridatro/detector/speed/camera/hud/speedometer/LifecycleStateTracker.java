/*
 * Shared observer that pushes a foreground or background state to each registered tracking entry,
 * and reports foreground when any registered view has window focus.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

public final class LifecycleStateTracker extends BaseLifecycleObserver {

    public static final LifecycleStateTracker INSTANCE = new LifecycleStateTracker(2);

    @Override
    public void setForegroundState(boolean foreground) {
        for (Object entry : Collections.unmodifiableCollection(ViewRegistry.c.a)) {
            ViewTrackingEntry viewTrackingEntry = (ViewTrackingEntry) entry;
            StateEntry stateEntry = viewTrackingEntry.d;
            // Entries whose referenced object has been cleared are skipped, so only live ones
            // receive setState.
            if (stateEntry.b.get() != null) {
                String state = true != foreground ? "backgrounded" : "foregrounded";
                Tracker.m.f(stateEntry.c(), "setState", state, stateEntry.a);
            }
        }
    }

    @Override
    public boolean isForeground() {
        Iterator it = Collections.unmodifiableCollection(ViewRegistry.c.b).iterator();

        View view;

        // Walks ViewRegistry.c.b until a non-null view with window focus turns up; an empty
        // collection or no focused view returns false.
        do {
            if (!it.hasNext()) {
                return false;
            }

            ViewTrackingEntry viewTrackingEntry = (ViewTrackingEntry) it.next();
            view = (View) viewTrackingEntry.c.get();
        }
        while (view == null || !view.hasWindowFocus());

        return true;
    }

    public LifecycleStateTracker(int i) {
        super(i);
    }
}
