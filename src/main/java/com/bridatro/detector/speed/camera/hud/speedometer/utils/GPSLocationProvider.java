/*
 * Delivers device location through the platform LocationManager as a lazily created singleton.
 * requestLocation first reports the most accurate last-known fix among enabled providers straight
 * to the caller's callback. Then, when both location permissions are granted and location mode is
 * on, it stores that callback and registers locationListener with the provider chosen for fine
 * accuracy and low power. locationListener forwards each update to the stored callback, so live
 * updates flow only after a successful registration. LocationHelper uses this class as the
 * fallback when the fused provider reports an error, and it clears the singleton in
 * stopGpsUpdates.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Objects;

public class GPSLocationProvider {

    /**
     * Set only when updates are registered; the initial cached fix bypasses it and goes to the
     * method argument instead.
     */
    public GPSLocationCallback callback = null;
    /**
     * Milliseconds between updates; LocationHelper.GpsFallbackCallback overwrites it when given a non-zero interval.
     */
    public long intervalMillis = 3000;
    public Context context;

    public LocationManager locationManager;

    /**
     * Cleared by LocationHelper.stopGpsUpdates after removing updates, so the next getInstance
     * starts again with the 3000 ms default.
     */
    public static GPSLocationProvider instance;

    public static synchronized GPSLocationProvider getInstance() {
        if (GPSLocationProvider.instance == null) {
            GPSLocationProvider.instance = new GPSLocationProvider();
        }
        return GPSLocationProvider.instance;
    }

    public void requestLocation(Context context, GPSLocationCallback callback) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Location lastLocation = null;

        if (locationManager != null) {
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                // Checked for each provider: with neither fine nor coarse permission the scan
                // stops and no cached fix is reported.
                if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // without any location permission no last location is reported
                    bestLocation = null;
                    break;
                } else
                    lastLocation = locationManager.getLastKnownLocation(provider);

                if (lastLocation == null) {
                    continue;
                }
                // getAccuracy is a radius in meters, so the smaller value wins: of two fixes at 25
                // m and 8 m, the 8 m one is kept.
                if (bestLocation == null || lastLocation.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = lastLocation;
                }
            }
            lastLocation = bestLocation;
        }

        if (lastLocation != null) {
            callback.onLocation(lastLocation);
        }

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        String provider = locationManager.getBestProvider(criteria, true);

        // Unlike the scan above, which needs either permission, live updates need both.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (LocationHelper.isLocationEnabled(context)) {
                this.callback = callback;
                // A minimum distance of 0 lets updates arrive on the time interval alone.
                locationManager.requestLocationUpdates(provider, intervalMillis, 0, locationListener);
            }
        }
    }

    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Objects.toString(location);
            // A null location is still forwarded, as null.
            if (callback != null) {
                if (location != null) {
                    location.getSpeed();
                    callback.onLocation(location);
                } else {
                    callback.onLocation(null);
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public interface GPSLocationCallback {
        void onLocation(Location location);
    }
}
