/*
 * Starts and stops location updates, preferring the fused provider and falling back to the
 * platform GPS provider. requestLocation wraps the caller's callback in GpsFallbackCallback and
 * passes it to requestGoogleLocation. That method either registers fused updates on
 * GoogleLocationProvider or calls onError when permissions, location mode or a SecurityException
 * block it. onError then starts GPSLocationProvider with a GpsLocationForwarder, so fixes reach
 * the same caller callback. Both providers are singletons whose instances the stop methods clear,
 * and isLocationEnabled gates both paths.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationHelper {

    /**
     * Tries the fused provider first. GpsFallbackCallback falls back to GPSLocationProvider when the
     * fused path reports onError.
     */
    public static void requestLocation(int i, Context context, LocationCallback locationCallback) {
       // An interval of 0 keeps each provider's default, 1000 ms for fused and 3000 ms for GPS.
       requestGoogleLocation(context, i, new GpsFallbackCallback(i, context, locationCallback));
    }

    public static void requestGoogleLocation(Context context, int i, final GoogleLocationProvider.GoogleLocationCallback googleLocationCallback) {
        GoogleLocationProvider provider = GoogleLocationProvider.getInstance();
        // The interval is stored on the singleton, so it persists for later calls until
        // stopGoogleUpdates drops the instance.
        if (i != 0) {
            provider.intervalMillis = i;
        }
        try {
            // A result of 0 is PERMISSION_GRANTED; both fine and coarse permissions and an enabled
            // location mode are required.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                    || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
                    || !isLocationEnabled(context)) {
                if (googleLocationCallback != null) {
                    googleLocationCallback.onError();
                }
                return;
            }
            // The callback is set before registration, so the first update already finds it.
            provider.callback = googleLocationCallback;
            LocationRequest request = new LocationRequest();
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            request.setInterval(provider.intervalMillis);
            // The fastest interval is half the normal one, e.g. 1000 ms gives 500 ms.
            request.setFastestInterval(provider.intervalMillis / 2L);
            provider.locationClient = LocationServices.getFusedLocationProviderClient(context);
            // Updates are delivered on the calling thread's Looper.
            provider.locationClient.requestLocationUpdates(request, provider.locationCallback, Looper.myLooper());
        } catch (SecurityException e) {
            e.getMessage();
            if (googleLocationCallback != null) {
                googleLocationCallback.onError();
            }
            return;
        }
        try {
            // Asked after registration, so the last-known fix may arrive before or after the first
            // live update; a SecurityException here is ignored while updates stay registered.
            provider.locationClient.getLastLocation().addOnCompleteListener(new GoogleLocationProvider.LastLocationListener(provider));
        } catch (SecurityException e) {
        }
    }

    public static void stopGoogleUpdates() {
        GoogleLocationProvider instance = GoogleLocationProvider.getInstance();
        if (!(instance.locationClient == null || instance.locationCallback == null)) {
            instance.locationClient.removeLocationUpdates(instance.locationCallback);
        }
        // Dropping the instance makes the next getInstance build a fresh one with a 1000 ms
        // interval and a new forwarding callback.
        GoogleLocationProvider.instance = null;
    }

    public static void stopGpsUpdates() {
        stopGoogleUpdates();
        GPSLocationProvider instance = GPSLocationProvider.getInstance();
        // The GPS singleton is cleared only if requestLocation had set its locationManager.
        if (!(instance.locationManager == null || instance.locationListener == null)) {
            instance.locationManager.removeUpdates(instance.locationListener);
            GPSLocationProvider.instance = null;
        }
    }

    public static final boolean isLocationEnabled(Context context) {
        int locationMode;
        if (context == null) {
            // A null context is treated as location enabled.
            return true;
        }
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // Mode 0 means location is off; any other mode counts as enabled.
        return (locationMode == 0) ? false : true;
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }

    static class GpsFallbackCallback implements GoogleLocationProvider.GoogleLocationCallback {
        public final LocationHelper.LocationCallback callback;
        public final Context context;
        public final int milliSecond;

        public GpsFallbackCallback(int milliSecond, Context context, LocationHelper.LocationCallback locationCallback) {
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
            GpsLocationForwarder gpsCallback = new GpsLocationForwarder(this);
            GPSLocationProvider provider = GPSLocationProvider.getInstance();
            if (interval != 0) {
                // Overrides the GPS default only for a non-zero interval; the value stays on the
                // singleton.
                provider.intervalMillis = interval;
            }
            provider.requestLocation(context, gpsCallback);
        }
    }

    static class GpsLocationForwarder implements GPSLocationProvider.GPSLocationCallback {
        public final GpsFallbackCallback parent;

        public GpsLocationForwarder(GpsFallbackCallback gpsFallbackCallback) {
            this.parent = gpsFallbackCallback;
        }

        @Override
        public final void onLocation(Location location) {
            this.parent.callback.onLocation(location);
        }
    }

    static class ThrowingGoogleLocationCallback implements GoogleLocationProvider.GoogleLocationCallback {
        @Override
        public final void onError() {
            throw null;
        }

        @Override
        public final void onLocation(Location location) {
            throw null;
        }
    }

    static class ThrowingGpsLocationCallback implements GPSLocationProvider.GPSLocationCallback {
        @Override
        public final void onLocation(Location location) {
            throw null;
        }
    }
 }
