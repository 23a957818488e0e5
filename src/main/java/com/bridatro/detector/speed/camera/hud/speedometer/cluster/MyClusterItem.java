package com.bridatro.detector.speed.camera.hud.speedometer.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

public class MyClusterItem {
    public final LatLng position;
    public final SpeedBean speedBean;

    public MyClusterItem(SpeedBean speedBean) {
        // Position is read from speedBean once, here. speedBean must not be null.
        position = speedBean.getLatLng();
        this.speedBean = speedBean;
    }
}
