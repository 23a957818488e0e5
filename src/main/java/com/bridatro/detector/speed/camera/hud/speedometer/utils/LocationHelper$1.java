package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;
import android.location.Location;

/**
 * Fused-provider callback that switches to GPSLocationProvider when the fused path fails.
 */
class LocationHelper$1 implements GoogleLocationProvider.GoogleLocationCallback {
  public final LocationHelper.LocationCallback callback;
  public final Context context;
  public final int milliSecond;

  public LocationHelper$1(int milliSecond, Context context, LocationHelper.LocationCallback locationCallback) {
    this.callback = locationCallback;
    this.context = context;
    this.milliSecond = milliSecond;
  }

  @Override
  public final void onLocation(Location location) {
    this.callback.onLocation(location);
  }

  @Override
  public final void onError() {
    Context context = this.context;
    long interval = this.milliSecond;
    LocationHelper$1$1 gpsCallback = new LocationHelper$1$1(this);
    GPSLocationProvider provider = GPSLocationProvider.getInstance();
    // 0 keeps the GPS provider's own interval, 3000 ms by default.
    if (interval != 0) {
      provider.intervalMillis = interval;
    }
    // The GPS provider reports a cached fix first, then updates only if its own permission checks
    // pass.
    provider.requestLocation(context, gpsCallback);
  }
}
