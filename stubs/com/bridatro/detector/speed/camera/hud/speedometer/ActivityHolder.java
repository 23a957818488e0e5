// Stand-in for the library piece that holds an activity: the SDK's shared instance, and one per screen whose handler (TaggedDelegate) acts on that screen.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;

public final class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder(null);

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    static ActivityHolder getInstance() {
        return INSTANCE;
    }
}
