/*
 * Room access contract for saved route records: insert, delete one or all, list every record, and
 * fetch the last one.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.db.dao;

import androidx.room.Dao;

import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

import java.util.ArrayList;

@Dao
public interface RouteHistoryDao {
    void delete(RouteEntity item);

    void deleteAll();

    ArrayList getAll();

    RouteEntity getLast();

    void insert(RouteEntity item);
}
