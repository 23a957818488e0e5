/*
 * Holds a layout rectangle, a flags value and an optional Bundle captured at construction, and
 * when run passes them unchanged to the listener stored in the owner's b field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

public final class ActivityLayoutTask implements Runnable {
    public final Bundle extras;
    public final int left;
    public final int top;

    public final int right;
    public final int bottom;
    public final int flags;
    public final ae0 owner;

    public ActivityLayoutTask(ae0 owner, int left, int top, int right, int bottom, int flags, Bundle extras) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
        this.extras = extras;
    }


    @Override
    public final void run() {
        // The listener is read from owner when the task runs, not when it is built, so it is
        // whichever object owner.b holds at execution time.
        td0 listener = owner.b;
        listener.onActivityLayout(left, top, right, bottom, flags, extras);
    }
}
