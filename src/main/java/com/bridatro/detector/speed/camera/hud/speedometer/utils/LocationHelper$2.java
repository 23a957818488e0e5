package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.location.Location;

class LocationHelper$2 implements GoogleLocationProvider.GoogleLocationCallback {
  @Override
  public final void onError() {
    throw null;
  }

  @Override
  public final void onLocation(Location location) {
    throw null;
  }
}
