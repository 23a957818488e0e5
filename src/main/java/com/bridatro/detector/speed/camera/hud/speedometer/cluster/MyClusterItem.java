/*
 * Wraps a SpeedBean as a cluster item, reading its LatLng once in the constructor so getPosition
 * keeps returning that captured position even if the bean changes.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.bridatro.detector.speed.camera.hud.speedometer.ClusterItem;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

public class MyClusterItem implements ClusterItem {
    public final LatLng position;
    public final SpeedBean speedBean;

    public MyClusterItem(SpeedBean speedBean) {
        position = speedBean.getLatLng();
        this.speedBean = speedBean;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }
}
