package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;

/**
 * Map screen that only supplies its layout to BaseGoogleMapActivity.
 */
public class RadarOnRouteActivity extends BaseGoogleMapActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_radar_on_route;
    }

    /**
     * No work runs once the map finishes loading.
     */
    @Override
    public final void onMapLoaded() {
    }
}
