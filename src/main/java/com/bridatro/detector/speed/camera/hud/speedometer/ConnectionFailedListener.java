package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.common.ConnectionResult;

/** Receives the result of a failed connection attempt. */
public interface ConnectionFailedListener {

    /**
     * Called when connecting fails.
     *
     * @param result the result describing the failure
     */
    void onConnectionFailed(ConnectionResult result);
}
