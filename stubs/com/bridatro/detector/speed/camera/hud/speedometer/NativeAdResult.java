// Stand-in for the ad SDK's loaded native ad (never made here: no ad loads) (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class NativeAdResult implements AdResult {
}
