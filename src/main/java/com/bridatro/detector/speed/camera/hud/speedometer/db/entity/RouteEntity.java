package com.bridatro.detector.speed.camera.hud.speedometer.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One finished trip: start time (epoch ms), distance in metres, average and maximum speed in m/s,
 * duration in ms.
 */
@Entity(tableName = "route_history")
public class RouteEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long startTime;
    public long distance;
    public float averageSpeed;
    public float maxSpeed;
    public long duration;

    public RouteEntity(long startTime, long distance, float averageSpeed, float maxSpeed, long duration) {
        this.startTime = startTime;
        this.distance = distance;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.duration = duration;
    }
}
