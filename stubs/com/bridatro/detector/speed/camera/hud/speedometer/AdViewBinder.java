// Stand-in for the ad SDK's view-binder interface (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

/** The layout and view ids an ad is drawn into. */
public interface AdViewBinder {
    Integer getButtonId();

    Integer getLayoutId();

    Integer getIconId();
}
