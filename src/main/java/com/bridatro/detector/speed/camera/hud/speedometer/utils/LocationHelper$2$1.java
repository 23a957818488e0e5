package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.location.Location;

class LocationHelper$2$1 implements GPSLocationProvider.GPSLocationCallback {
  @Override
  public final void onLocation(Location location) {
    throw null;
  }
}
