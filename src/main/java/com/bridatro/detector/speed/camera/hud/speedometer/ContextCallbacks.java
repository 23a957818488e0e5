/*
 * Declares start, resume and pause hooks, and each hook receives the current Context.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

public interface ContextCallbacks {
    void onStart(Context context);

    void onResume(Context context);

    void onPause(Context context);

}
