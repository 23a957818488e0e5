// Stand-in for the ad SDK's loaded-ad result type (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

/** What a finished load hands over: a banner, a native ad or an interstitial. */
public interface AdResult {
}
