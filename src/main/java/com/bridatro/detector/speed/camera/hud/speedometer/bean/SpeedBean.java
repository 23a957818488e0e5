/*
 * Carries one speed-limit point: its position, limit, unit, heading, distance, road name, four
 * role flags and key–value rows for an info window. It implements Serializable with no declared
 * serialVersionUID, so the runtime derives one from the class shape. Adding or removing fields
 * therefore stops instances serialized before the change from being read back.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class SpeedBean implements Serializable {

    // id
    private String id;

    // 编号
    public int index = -1;

    // 经度纬度
    private LatLng latLng;

    // 单位
    private String unit;

    // 限速
    private int speed;

    // 限速方向
    private double direction;

    // 距离
    private double distance;

    private String wayName;

    // 附近的限速点
    private boolean isNearby;

    // 是否是导航的点
    private boolean isRoutePoint;

    // 是否靠近导航的点
    private boolean isDistanceWarning;

    // 是否是测速摄像头
    private boolean isSpeedCamera;

    // 信息窗口的详细信息
    private List<InfoWindowBean> infoWindowBeanList;

    public double getDirection() {
        return direction;
    }

    public double getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public List<InfoWindowBean> getInfoWindowBeanList() {
        return infoWindowBeanList;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getSpeed() {
        return speed;
    }

    public String getUnit() {
        return unit;
    }

    public String getWayName() {
        return wayName;
    }

    public boolean isDistanceWarning() {
        return isDistanceWarning;
    }

    public boolean isNearby() {
        return isNearby;
    }

    public boolean isRoutePoint() {
        return isRoutePoint;
    }

    public boolean isSpeedCamera() {
        return isSpeedCamera;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceWarning(boolean distanceWarning) {
        isDistanceWarning = distanceWarning;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean.
     */
    public void setInfoWindowBeanList(List<InfoWindowBean> infoWindowBeanList) {
        this.infoWindowBeanList = infoWindowBeanList;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setNearby(boolean nearby) {
        isNearby = nearby;
    }

    public void setRoutePoint(boolean routePoint) {
        isRoutePoint = routePoint;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedCamera(boolean speedCamera) {
        isSpeedCamera = speedCamera;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    /**
     * Key–value pair for one info-window row; the public no-argument constructor allows creation
     * by reflection, and the two-argument one sets both fields at once.
     */
    public static class InfoWindowBean implements Serializable {
        private String key;
        private String value;

        public InfoWindowBean() {
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public InfoWindowBean(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
