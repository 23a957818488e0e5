// Stand-in for the ad SDK's show error (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

/** Why a full-screen ad did not show. */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override public String toString() {
        return message;
    }
}
