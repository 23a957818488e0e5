/*
 * A concrete BinderBase that passes its binder, descriptor and mode straight to the superclass
 * constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IBinder;

public final class BinderConnection extends BinderBase {
   public BinderConnection(IBinder binder, String descriptor, int mode) {
      super(binder, descriptor, mode);
   }
}
