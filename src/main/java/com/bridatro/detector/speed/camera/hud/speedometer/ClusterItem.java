package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.maps.model.LatLng;

/**
 * A point that ClusterManager may group with its neighbours.
 */
public interface ClusterItem {
    LatLng getPosition();
}
