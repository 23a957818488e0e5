/*
 * Plain holder pairing a name with an untyped list of route points.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.db.entity;

import java.util.ArrayList;

public class RouteHistoryVO {
    public String name;
    public ArrayList routePoints;
}
