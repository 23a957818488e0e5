/*
 * Singleton state for fused location updates from Google Play services. getInstance creates the
 * instance with a 1000 ms interval and an UpdateForwardingCallback bound to it.
 * LocationHelper.requestGoogleLocation then sets callback and locationClient and registers
 * locationCallback. UpdateForwardingCallback, for live batches, and LastLocationListener, for the
 * one-off last-known fix, both forward to callback only when it is set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleLocationProvider {
    public GoogleLocationCallback callback = null;
    public LocationCallback locationCallback;
    public long intervalMillis = 1000;

    /**
     * Reset to null by LocationHelper.stopGoogleUpdates, so a later getInstance builds a fresh
     * callback and interval.
     */
    public static GoogleLocationProvider instance;

    public static synchronized GoogleLocationProvider getInstance() {
        if (instance == null) {
            instance = new GoogleLocationProvider();

            instance.intervalMillis = 1000;
            instance.locationCallback = new UpdateForwardingCallback(instance);
        }
        return instance;
    }

    public FusedLocationProviderClient locationClient;

    public interface GoogleLocationCallback {
        void onLocation(Location location);

        void onError();
    }

    static class LastLocationListener implements OnCompleteListener<Location> {
        public final GoogleLocationProvider provider;

        public LastLocationListener(GoogleLocationProvider googleLocationProvider) {
            this.provider = googleLocationProvider;
        }

        @Override
        public final void onComplete(Task task) {
            GoogleLocationProvider googleLocationProvider = this.provider;
            // Forwards only a successful, non-null last fix; a failure here is not reported
            // through onError.
            if (task.isSuccessful() && task.getResult() != null && googleLocationProvider.callback != null) {
                googleLocationProvider.callback.onLocation((Location) task.getResult());
            }
        }
    }

    static class UpdateForwardingCallback extends LocationCallback {
        public final GoogleLocationProvider provider;

        public UpdateForwardingCallback(GoogleLocationProvider googleLocationProvider) {
            this.provider = googleLocationProvider;
        }

        @Override
        public final void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (this.provider.callback != null) {
                // Only the newest fix of each batch is forwarded.
                this.provider.callback.onLocation(locationResult.getLastLocation());
            }
        }
    }
}
