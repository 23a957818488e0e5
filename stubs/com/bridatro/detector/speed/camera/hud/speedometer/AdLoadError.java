// Stand-in for the ad SDK's load error (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

/** Why a banner or native ad did not load. */
public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    @Override public String toString() {
        return message;
    }
}
