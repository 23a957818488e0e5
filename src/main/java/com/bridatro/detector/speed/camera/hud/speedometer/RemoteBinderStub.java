/*
 * Ties a remote IBinder to RemoteInterface2, passing the binder, interface name and code to
 * BinderBase unchanged.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IBinder;

public final class RemoteBinderStub
        extends BinderBase
        implements RemoteInterface2 {
    public RemoteBinderStub(IBinder iBinder, String fqn, int code) {
        super(iBinder, fqn, code);
    }
}
