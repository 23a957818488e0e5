package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Forwards each fused update to the current callback. Updates are dropped while it is null.
 */
class GoogleLocationProvider$2 extends LocationCallback {
    public final GoogleLocationProvider provider;

    public GoogleLocationProvider$2(GoogleLocationProvider googleLocationProvider) {
        this.provider = googleLocationProvider;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (this.provider.callback != null) {
            // Only the newest location in the batch is passed on.
            this.provider.callback.onLocation(locationResult.getLastLocation());
        }
    }
}
