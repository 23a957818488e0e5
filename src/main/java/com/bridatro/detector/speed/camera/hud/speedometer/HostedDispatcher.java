/*
 * Abstract dispatcher base that stores the component host in both host and hostRef, owns a
 * CallbackList of listeners, and creates a Handler in its constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;

public abstract class HostedDispatcher extends BaseDispatcher {
    public final Handler handler;
    public final ComponentHost hostRef;
    public final ComponentHost host;
    public final CallbackList listeners = new CallbackList();

    public HostedDispatcher(ComponentHost componentHost) {
        super();
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        Handler handler = new Handler();
        this.host = componentHost;
        this.hostRef = componentHost;
        this.handler = handler;
    }
}
