/*
 * Stores searched places in the address table of radar.db through a lazily created MyDataBase.
 * Each operation gets the database from getDatabase, runs one query or change, then closes it, so
 * nothing stays open between calls. saveAddress adds a place only when its placeId is not stored
 * yet, and getAddresses returns the rows newest first.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;

import java.util.ArrayList;

public class DataBaseHelper {
    public final Context context;
    /**
     * Created on the first getDatabase call and reused afterwards; only the SQLiteDatabase handles
     * it returns get closed.
     */
    public MyDataBase database;


    public DataBaseHelper(Context context) {
        this.context = context;
        // Opening here creates the file and the address table on first use, through
        // MyDataBase.onCreate.
        getDatabase();
    }

    /**
     * SQLiteOpenHelper.getReadableDatabase normally hands back the same writable database, which
     * is why the insert and delete methods use it too.
     */
    public final SQLiteDatabase getDatabase() {
        if (database == null) {
            database = new MyDataBase(context, "radar.db", null, 1);
        }
        return database.getReadableDatabase();
    }


    public final void saveAddress(AddressBean addressBean) {
        SQLiteDatabase writableDatabase = getDatabase();
        // A matching placeId means the place is already saved, so the method returns without
        // inserting. Duplicates are judged by placeId alone, not by name or coordinates.
        Cursor cursor = writableDatabase.rawQuery("select * from address where placeId = ?", new String[]{addressBean.getPlaceId()});
        if (cursor.moveToFirst()) {
            // place is already stored
            writableDatabase.close();
            cursor.close();
            return;
        }
        writableDatabase.close();
        cursor.close();
        SQLiteDatabase insertDatabase = getDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("placeId", addressBean.getPlaceId());
        contentValues.put("address", addressBean.getDisplayName());
        contentValues.put("latitude", addressBean.getLat());
        contentValues.put("longitude", addressBean.getLon());
        insertDatabase.insert("address", null, contentValues);
        insertDatabase.close();
    }

    /**
     * Rows come back ordered by _id descending, so the most recently inserted place is first; an
     * empty table yields an empty list.
     */
    public final ArrayList getAddresses() {
        SQLiteDatabase writableDatabase = getDatabase();
        ArrayList<AddressBean> list = new ArrayList<>();
        Cursor cursor = writableDatabase.rawQuery("select * from address order by _id desc", null);
        while (cursor.moveToNext()) {
            cursor.getInt(cursor.getColumnIndex("_id"));
            String address = cursor.getString(cursor.getColumnIndex("address"));
            String placeId = cursor.getString(cursor.getColumnIndex("placeId"));
            double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
            double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
            AddressBean addressBean = new AddressBean();
            addressBean.setPlaceId(placeId);
            addressBean.setDisplayName(address);
            addressBean.setLat(latitude);
            addressBean.setLon(longitude);
            addressBean.markAsHeader();
            list.add(addressBean);
        }
        cursor.close();
        writableDatabase.close();
        return list;
    }

    /**
     * Removes the stored address with this place id (the history row's delete icon).
     */
    public final void deleteAddress(String placeId) {
        SQLiteDatabase writableDatabase = getDatabase();
        writableDatabase.delete("address", "placeId = ?", new String[]{placeId});
        writableDatabase.close();
    }

    /**
     * Removes every stored address (the history's delete-all icon).
     */
    public final void deleteAllAddresses() {
        SQLiteDatabase writableDatabase = getDatabase();
        writableDatabase.delete("address", null, null);
        writableDatabase.close();
    }
}
