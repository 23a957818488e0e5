package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Delivers the fused provider's cached last location once.
 */
class GoogleLocationProvider$1 implements OnCompleteListener<Location> {
    public final GoogleLocationProvider provider;

    public GoogleLocationProvider$1(GoogleLocationProvider googleLocationProvider) {
        this.provider = googleLocationProvider;
    }

    @Override
    public final void onComplete(Task task) {
        GoogleLocationProvider googleLocationProvider = this.provider;
        // A failed task, a null result or a missing callback is ignored silently; onError is not
        // called.
        if (task.isSuccessful() && task.getResult() != null && googleLocationProvider.callback != null) {
            googleLocationProvider.callback.onLocation((Location) task.getResult());
        }
    }
}
