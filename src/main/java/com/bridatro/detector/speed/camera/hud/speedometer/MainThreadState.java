/*
 * Pairs a Handler bound to the main looper, so anything posted through it runs on the main thread,
 * with a map of pending entries shared by whoever holds this object.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MainThreadState {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashMap pending = new HashMap();
}
