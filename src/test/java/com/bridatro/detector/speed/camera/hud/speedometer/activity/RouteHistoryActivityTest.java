/*
 * Checks that RouteHistoryActivity shows trips inserted straight through the Room DAO, groups them
 * by day, and reports per-trip and overall average and top speeds. It also covers deleting one
 * trip and clearing all trips behind a confirmation dialog. setUp stores unit 1 in the default
 * preferences and takes the DAO from the AppDatabase singleton. tearDown closes that singleton and
 * sets it to null, so the next test's getInstance opens a new one instead of reusing a closed
 * database.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao_Impl;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RouteHistoryActivityTest {
    private RouteHistoryDao_Impl dao;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SAVE_UNIT", 1).commit();
        dao = AppDatabase.getInstance(app).routeDao();
    }

    @After
    public void tearDown() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /**
     * Returns local-time milliseconds for the given day and hour in a fixed month. Seconds and
     * milliseconds are zeroed so the value compares exactly with the startTime read back from the
     * table.
     */
    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MAY, day, hour, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private RouteHistoryActivity launch() {
        ActivityController<RouteHistoryActivity> controller = Robolectric.buildActivity(RouteHistoryActivity.class).setup();
        // The idle lets the trip list, loaded and posted back to the main thread, reach the
        // adapters before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A zero spec is UNSPECIFIED in both directions, and the 2000 px tall layout binds every
        // row of these short lists. findViewHolderForAdapterPosition returns null for any position
        // that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTripsByDayNewestFirstWithAverageAndMax() {
        // 10 km in 1000 s and 5 km in 500 s: 10 m/s overall = 36 km/h; top speed 25 m/s = 90 km/h.
        dao.insert(new RouteEntity(at(1, 9), 10000, 10f, 20f, 1000000));
        // Totals are 15000 m over 1500 s, which is 10 m/s or 36 km/h overall. The highest top
        // speed is this trip's 25 m/s, which is 90 km/h.
        dao.insert(new RouteEntity(at(2, 8), 5000, 10f, 25f, 500000));
        // This empty trip still lands on day 2, which is why the second day holds two trips while
        // there are only two day rows.
        dao.insert(new RouteEntity(at(2, 18), 0, 0f, 0f, 0));
        RouteHistoryActivity activity = launch();

        RecyclerView days = activity.binding.rvHistory;
        assertEquals(2, days.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(days, 0);
        assertEquals("2024-05-02", ((TextView) first.itemView.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView trips = first.itemView.findViewById(R.id.rv_history_detail);
        assertEquals(2, trips.getAdapter().getItemCount());
        // Row 1 of the newest day is the 8:00 trip, so within a day the later trip comes first.
        // That trip's 5000 m over 500 s is 10 m/s, giving 36 km/h; its 25 m/s top speed gives 90
        // km/h; and its distance shows as 5.00 km.
        RecyclerView.ViewHolder trip = row(trips, 1);
        assertEquals("36 km/h", ((TextView) trip.itemView.findViewById(R.id.tv_avg_value)).getText().toString());
        assertEquals("90 km/h", ((TextView) trip.itemView.findViewById(R.id.tv_max_value)).getText().toString());
        assertEquals("5.00 km", ((TextView) trip.itemView.findViewById(R.id.tv_distance_value)).getText().toString());

        assertEquals("36", activity.binding.tvAvgValue.getText().toString());
        assertEquals("90", activity.binding.tvMaxValue.getText().toString());
        assertEquals("km/h", activity.binding.tvMaxUnit.getText().toString());
    }

    @Test
    public void deleteIconRemovesThatTripAndUpdatesTheList() {
        dao.insert(new RouteEntity(at(1, 9), 10000, 10f, 20f, 1000000));
        dao.insert(new RouteEntity(at(2, 8), 5000, 10f, 25f, 500000));
        RouteHistoryActivity activity = launch();

        RecyclerView.ViewHolder newestDay = row(activity.binding.rvHistory, 0);
        RecyclerView trips = newestDay.itemView.findViewById(R.id.rv_history_detail);
        // Row 0 of the newest day is the only trip on day 2, so deleting it also removes that day.
        row(trips, 0).itemView.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, dao.getAll().size());
        assertEquals(at(1, 9), dao.getAll().get(0).startTime);
        assertEquals(1, activity.binding.rvHistory.getAdapter().getItemCount());
        // The remaining trip's top speed of 20 m/s times 3.6 is 72.
        assertEquals("72", activity.binding.tvMaxValue.getText().toString());
    }

    @Test
    public void clearAllAsksFirstThenEmptiesTheTableAndCloses() {
        dao.insert(new RouteEntity(at(1, 9), 10000, 10f, 20f, 1000000));
        dao.insert(new RouteEntity(at(2, 8), 5000, 10f, 25f, 500000));
        RouteHistoryActivity activity = launch();

        activity.binding.tvClearAll.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling must leave both trips in place and the screen open.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(2, dao.getAll().size());
        assertFalse(activity.isFinishing());

        activity.binding.tvClearAll.performClick();
        // Confirming deletes every trip and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        assertTrue(dao.getAll().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
