/*
 * Opens radar.db through SQLiteOpenHelper at the version passed in, and creates the address table
 * when the file is first made.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDataBase extends SQLiteOpenHelper {
    public MyDataBase(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // _id autoincrements, so it grows with each insert; getAddresses sorts on it to list the
        // newest place first.
        database.execSQL("create table address(_id integer PRIMARY KEY AUTOINCREMENT, placeId String,address String, latitude Double,longitude Double)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
