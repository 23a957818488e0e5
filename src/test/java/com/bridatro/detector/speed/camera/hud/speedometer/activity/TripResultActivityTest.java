/*
 * Robolectric test of the trip-result screen. It stores two routes in the app database, opens
 * TripResultActivity, and checks that the six-row summary list shows the later route in km/h. It
 * then checks that the history and new-trip buttons start the expected screens. The database is a
 * static singleton, so it is closed and its field cleared after each test. The list has to be
 * measured and laid out before its view holders exist.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TripResultActivityTest {

    @After
    public void tearDown() {
        // Closing the static instance and setting it to null makes the next test's getInstance
        // build a fresh database instead of reusing this one with its rows.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * works only after the measure and layout at the test's start.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLastStoredTripAndLeadsOn() {
        Application app = ApplicationProvider.getApplicationContext();
        // Unit 1 is the setting under which the labels read km/h; commit writes synchronously, so
        // the activity sees it when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SAVE_UNIT", 1).commit();
        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.MAY, 2, 14, 5, 0);
        // An older route with start time 0; the screen is expected to ignore it and show only the
        // second, later route.
        AppDatabase.getInstance(app).routeDao().insert(new RouteEntity(0L, 100, 1f, 1f, 1000));
        AppDatabase.getInstance(app).routeDao()
                .insert(new RouteEntity(start.getTimeInMillis(), 5000, 10f, 25f, 3723000));

        TripResultActivity activity = Robolectric.buildActivity(TripResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.binding.rv;
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);

        // The expected values trace from the stored route: speeds 10 and 25 become 36 and 90 (×
        // 3.6), 5000 becomes 5.00, and 3723000 ms is 3723 s, i.e. 1 h 2 min 3 s, shown as
        // 01:02:03.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("36", text(rows, 0, R.id.tv_value));
        assertEquals("(km/h)", text(rows, 0, R.id.tv_attr_des));
        assertEquals("90", text(rows, 1, R.id.tv_value));
        assertEquals("5.00", text(rows, 2, R.id.tv_value));
        assertEquals("01:02:03", text(rows, 3, R.id.tv_value));
        assertEquals("2024-05-02", text(rows, 4, R.id.tv_value));
        assertEquals("14:05", text(rows, 5, R.id.tv_value));
        assertEquals("(p.m.)", text(rows, 5, R.id.tv_attr_des));

        // getNextStartedActivity removes the intent it returns, so the second call below sees only
        // the start made by the new-trip button.
        activity.findViewById(R.id.tv_route_history).performClick();
        assertEquals(RouteHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.tvNewTrip.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeedometerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
