package com.bridatro.detector.speed.camera.hud.speedometer.sql;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDataBaseTest {
    @Test
    public void storesAndReadsAnAddress() {
        MyDataBase helper = new MyDataBase(ApplicationProvider.getApplicationContext(), "address.db", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("placeId", "p1");
        values.put("address", "Unter den Linden 1, Berlin");
        values.put("latitude", 52.5170);
        values.put("longitude", 13.3889);
        db.insert("address", null, values);
        try (Cursor c = db.query("address", null, null, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Unter den Linden 1, Berlin", c.getString(c.getColumnIndexOrThrow("address")));
            assertEquals(52.5170, c.getDouble(c.getColumnIndexOrThrow("latitude")), 1e-9);
        }
        helper.close();
    }
}
