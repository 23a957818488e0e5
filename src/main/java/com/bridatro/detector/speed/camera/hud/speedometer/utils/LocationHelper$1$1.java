package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.location.Location;

/**
 * Passes GPS fixes, including null, to the caller's LocationHelper.LocationCallback.
 */
class LocationHelper$1$1 implements GPSLocationProvider.GPSLocationCallback {
  public final LocationHelper$1 parent;

  public LocationHelper$1$1(LocationHelper$1 locationHelper$1) {
    this.parent = locationHelper$1;
  }

  @Override
  public final void onLocation(Location location) {
    this.parent.callback.onLocation(location);
  }
}
