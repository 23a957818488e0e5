/*
 * Checks that SpeedometerActivity, opened from NewMainActivity's speedometer row, shows speeds in
 * mph and leaves paused fixes out of the maximum, distance and time. The first test follows a trip
 * from start to stop, checks the RouteEntity stored for it, and checks the rows TripResultActivity
 * shows for it. Simulated fixes go through the shadow LocationManager, and time between fixes
 * passes by advancing the main looper's clock. The second test checks that location permission is
 * requested when missing and that fixes are ignored until it is granted. tearDown closes and
 * resets the AppDatabase singleton only if a test opened it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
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
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class SpeedometerActivityTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @After
    public void tearDown() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static Location fix(double lat, double lon, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speed);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Idling after the fix lets the location listener update the views before the caller reads
     * them.
     */
    private static Location feed(Location location) {
        LocationManager manager = (LocationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        return location;
    }

    private static void drive(int seconds) {
        // Advances Robolectric's clock and runs due tasks, so seconds of driving pass without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The main screen's speedometer row, as the program goes. */
    private static SpeedometerActivity openFromMain() throws Exception {
        // ButterKnife's debouncer keeps a static enabled flag that a click clears until a posted
        // task sets it again. Forcing it to true lets the row click go through even if an earlier
        // test left the flag false.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.binding.clSpeedometer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeedometerActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the captured intent, so any extras set by the main screen
        // reach it.
        SpeedometerActivity activity = Robolectric.buildActivity(SpeedometerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsSpeedAndMaxInMphCountsOnlyUnpausedDrivingAndStoresTheTrip() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(LOCATION);
        SpeedometerActivity activity = openFromMain();
        // No unit is stored in this test, and the screen is expected to show mph.
        assertEquals("mph", activity.binding.tvMaxSpeedUnit.getText().toString());

        activity.binding.btnSpeedometerStart.performClick();
        assertEquals(View.VISIBLE, activity.binding.pauseAndStopSpace.getVisibility());
        Location a = feed(fix(52.5000, 13.4000, 10f));
        // 10 m/s times 2.23694 is 22.37, shown as 22.
        assertEquals("22", activity.binding.tvSpeedTop.getText().toString());
        drive(10);
        Location b = feed(fix(52.5010, 13.4000, 20f));
        drive(10);
        Location c = feed(fix(52.5020, 13.4000, 15f));
        // 15 m/s is 33.55 mph, shown as 33, so digits are cut off rather than rounded. The
        // maximum, 20 m/s, is 44.74 mph and shows as 44.
        assertEquals("33", activity.binding.tvSpeedTop.getText().toString());
        assertEquals(33f, activity.binding.isViewSpeedometer.getSpeed(), 0f);
        assertEquals("44", activity.binding.tvMaxSpeedNum.getText().toString());

        // Paused: the fast, far fix is shown but neither its speed nor its distance nor the time counts.
        activity.binding.btnSpeedometerPause.performClick();
        drive(30);
        feed(fix(52.6000, 13.4000, 40f));
        // 40 m/s is 89.48 mph, still displayed while paused, but the maximum stays at 44.
        assertEquals("89", activity.binding.tvSpeedTop.getText().toString());
        assertEquals("44", activity.binding.tvMaxSpeedNum.getText().toString());
        activity.binding.btnSpeedometerPause.performClick();
        activity.binding.btnSpeedometerStop.performClick();

        List<RouteEntity> trips = AppDatabase.getInstance(app).routeDao().getAll();
        assertEquals(1, trips.size());
        RouteEntity trip = trips.get(0);
        // Each leg is 0.001 degrees of latitude, about 111 m, so about 222 m counts. The paused
        // jump to 52.6 is excluded.
        float distance = a.distanceTo(b) + b.distanceTo(c);
        assertEquals(Math.round(distance), trip.distance);
        // 20 s driven; the 30 s pause is left out.
        assertEquals(20000, trip.duration, 500);
        // The stored average is in m/s: metres times 1000 divided by the duration in milliseconds.
        assertEquals(distance * 1000f / trip.duration, trip.averageSpeed, 0.01f);
        // The maximum is stored in m/s, 20, while the screen shows it in mph.
        assertEquals(20f, trip.maxSpeed, 0f);
        assertEquals(TripResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The result screen shows that trip.
        Intent toResult = shadowOf(activity).getNextStartedActivity();
        TripResultActivity result = Robolectric.buildActivity(TripResultActivity.class, toResult).setup().get();
        RecyclerView rows = result.binding.rv;
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        // Row 0 is the stored average converted to mph and cut to an integer, and row 3 is the 20
        // s duration as hours, minutes and seconds.
        assertEquals(String.valueOf((int) (trip.averageSpeed * 2.23694)), text(rows, 0));
        assertEquals("44", text(rows, 1));
        assertEquals("00:00:20", text(rows, 3));
    }

    @Test
    public void asksForLocationWhenMissingAndReadsFixesOnceGranted() throws Exception {
        SpeedometerActivity activity = openFromMain();
        // This test grants nothing before opening, so the screen asks for both location
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(LOCATION, request.requestedPermissions);
        feed(fix(52.5, 13.4, 10f));
        // A fix arriving before the grant leaves the speed at 0.
        assertEquals("0", activity.binding.tvSpeedTop.getText().toString());

        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(LOCATION);
        // This stands in for the system's reply after the grant; the next 10 m/s fix then shows as
        // 22 mph.
        activity.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        feed(fix(52.5, 13.4, 10f));
        assertEquals("22", activity.binding.tvSpeedTop.getText().toString());
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_value)).getText().toString();
    }
}
