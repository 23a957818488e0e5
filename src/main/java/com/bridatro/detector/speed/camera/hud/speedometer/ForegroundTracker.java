/*
 * Keeps a running count that rises on each activity start and falls on each stop; once registered
 * as the application's lifecycle callbacks, only those two callbacks change it, and the others do
 * nothing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the app's started activities: above 0 the app is in the foreground. */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts at 0. When one activity opens another, the new one's start comes before the old one's
     * stop, so the count stays above 0 during the switch.
     */
    public int startedCount;

    public boolean isInForeground() {
        return startedCount > 0;
    }

    @Override public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    /**
     * Not clamped, so the count depends on every start being seen before its stop.
     */
    @Override public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
    }
}
