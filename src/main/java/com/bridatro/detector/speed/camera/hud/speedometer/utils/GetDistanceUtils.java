/*
 * Computes great-circle distance in meters by the haversine formula, with x as longitude and y as
 * latitude in degrees.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

public class GetDistanceUtils {
    public static double toRadians(double x) {
        return x * Math.PI / 180;
    }

    public static double getDistance(double x1, double y1, double x2, double y2) {
        // 转成弧度
        y1 = toRadians(y1);
        y2 = toRadians(y2);
        double a = y1 - y2;
        double b = toRadians(x1) - toRadians(x2);
        double s = Math.pow(Math.sin(a / 2), 2) + Math.cos(y1) * Math.cos(y2) * Math.pow(Math.sin(b / 2), 2);
        double result = 2 * Math.asin(Math.sqrt(s));
        double hd = 6378.245;
        result = result * hd;
        // Rounds to 0.1 m before converting km to meters; one degree of longitude on the equator
        // gives about 111321 m.
        result = Math.round(result * 10000.0) / 10000.0;
        result *= 1000;
        return result;
    }
}
