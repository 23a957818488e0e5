package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeedometerActivityTest {

    @After
    public void tearDown() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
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

    private static Location feed(Location location) {
        LocationManager manager = (LocationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        return location;
    }

    private static void drive(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsSpeedAndMaxInMphCountsOnlyUnpausedDrivingAndStoresTheTrip() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SpeedometerActivity activity = Robolectric.buildActivity(SpeedometerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mph", activity.binding.tvMaxSpeedUnit.getText().toString());

        activity.binding.btnSpeedometerStart.performClick();
        assertEquals(View.VISIBLE, activity.binding.pauseAndStopSpace.getVisibility());
        Location a = feed(fix(52.5000, 13.4000, 10f));
        assertEquals("22", activity.binding.tvSpeedTop.getText().toString());
        drive(10);
        Location b = feed(fix(52.5010, 13.4000, 20f));
        drive(10);
        Location c = feed(fix(52.5020, 13.4000, 15f));
        assertEquals("33", activity.binding.tvSpeedTop.getText().toString());
        assertEquals(33f, activity.binding.isViewSpeedometer.getSpeed(), 0f);
        assertEquals("44", activity.binding.tvMaxSpeedNum.getText().toString());

        // Paused: the fast, far fix is shown but neither its speed nor its distance nor the time counts.
        activity.binding.btnSpeedometerPause.performClick();
        drive(30);
        feed(fix(52.6000, 13.4000, 40f));
        assertEquals("89", activity.binding.tvSpeedTop.getText().toString());
        assertEquals("44", activity.binding.tvMaxSpeedNum.getText().toString());
        activity.binding.btnSpeedometerPause.performClick();
        activity.binding.btnSpeedometerStop.performClick();

        List<RouteEntity> trips = AppDatabase.getInstance(app).routeDao().getAll();
        assertEquals(1, trips.size());
        RouteEntity trip = trips.get(0);
        float distance = a.distanceTo(b) + b.distanceTo(c);
        assertEquals(Math.round(distance), trip.distance);
        // 20 s driven; the 30 s pause is left out.
        assertEquals(20000, trip.duration, 500);
        assertEquals(distance * 1000f / trip.duration, trip.averageSpeed, 0.01f);
        assertEquals(20f, trip.maxSpeed, 0f);
        assertEquals(TripResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
