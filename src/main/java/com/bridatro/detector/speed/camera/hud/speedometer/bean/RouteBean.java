/*
 * Pairs a list of route coordinates with a list of per-point SpeedBean details; the setters store
 * the given list references as they are, and nothing checks that the two lists have the same
 * length.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RouteBean {

    // 路径经过的点
    private List<LatLng> points;

    // 路径经过的点详细信息
    private List<SpeedBean> routeSpeedList;

    public List<LatLng> getPoints() {
        return points;
    }

    public List<SpeedBean> getRouteSpeedList() {
        return routeSpeedList;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setRouteSpeedList(List<SpeedBean> routeSpeedList) {
        this.routeSpeedList = routeSpeedList;
    }
}
