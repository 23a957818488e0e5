/*
 * Package-private Runnable with one run method and no fields or constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

class NativeAdRefreshRunnable
    implements
        Runnable {

  @Override
  public final void run() {
    // Stub: always throws NullPointerException.
    throw null;
  }
}
