package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.cluster.MyClusterItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Items that lie close together at the current zoom, placed at the first item's position.
 */
public class Cluster {
    public final LatLng position;
    public final List<MyClusterItem> items = new ArrayList<>();

    public Cluster(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getSize() {
        return items.size();
    }
}
