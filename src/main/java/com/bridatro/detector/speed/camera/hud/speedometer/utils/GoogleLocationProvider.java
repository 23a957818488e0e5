package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

public class GoogleLocationProvider {
    public GoogleLocationCallback callback = null;
    public LocationCallback locationCallback;
    /**
     * Milliseconds between fused updates. The fastest interval is half of this.
     */
    public long intervalMillis = 1000;

    public static GoogleLocationProvider instance;

    /**
     * The location callback is built only when the instance is first created. stopGoogleUpdates
     * clears the instance, so the next call starts fresh at 1000 ms.
     */
    public static synchronized GoogleLocationProvider getInstance() {
        if (instance == null) {
            instance = new GoogleLocationProvider();

            instance.intervalMillis = 1000;
            instance.locationCallback = new GoogleLocationProvider$2(instance);
        }
        return instance;
    }

    public FusedLocationProviderClient locationClient;

    public interface GoogleLocationCallback {
        void onLocation(Location location);

        void onError();
    }
}
