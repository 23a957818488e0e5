/*
 * Click listener that opens the route planner app's store page through StoreLauncher, passing null
 * for both the activity and the source.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.ad;

import android.view.View;

import com.bridatro.detector.speed.camera.hud.speedometer.StoreLauncher;

class RoutePlannerOpener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Any exception from the store launch is printed rather than thrown out of the click.
        try {
            StoreLauncher.openStore(null, "com.gpsnavigation.maps.driving.directions.routeplanner", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
