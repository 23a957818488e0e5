/*
 * Holds one process-wide Room database, built lazily with double-checked locking on the class. It
 * hands out one DAO per database instance, created on the first request under the instance's lock.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao_Impl;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

/**
 * The trips database. Its DAO is the hand-written RouteHistoryDao_Impl; the DAO calls block the
 * calling thread, the main one included.
 */
@Database(entities = {RouteEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile, so a thread that sees it non-null also sees the fully built database.
    public static volatile AppDatabase instance;
    private RouteHistoryDao_Impl routeDao;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity;
                    // allowMainThreadQueries lets callers such as TripResultActivity query
                    // directly in init.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "route_history.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // synchronized on the instance, so two threads never build two DAOs.
    public synchronized RouteHistoryDao_Impl routeDao() {
        if (routeDao == null) {
            routeDao = new RouteHistoryDao_Impl(this);
        }
        return routeDao;
    }
}
