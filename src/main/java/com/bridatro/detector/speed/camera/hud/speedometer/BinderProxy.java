/*
 * Concrete binder wrapper: the binder, descriptor and int go unchanged to BinderBase.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IBinder;

public final class BinderProxy extends BinderBase implements BinderInterface {
    public BinderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
