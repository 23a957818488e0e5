package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.MediaPlayerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import butterknife.internal.DebouncingOnClickListener;
import standin.StandInServer;
import standin.StandInServer.Camera;

@RunWith(RobolectricTestRunner.class)
public class DrivingModeActivityTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // Butter Knife's debouncer keeps one static flag that a click clears and a posted task
        // sets again. A test ending before that task runs would leave later clicks ignored, so the
        // flag is forced on before each test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
    }

    @After
    public void tearDown() {
        // LocationHelper is called statically, so the updates it holds outlive each test's
        // activity unless they are stopped here.
        LocationHelper.stopGpsUpdates();
    }

    private static void idle() {
        // Runs only the main-looper tasks already due, without moving the clock, so delayed posts
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsAFedSpeedInTheUnitSetAndMirrorsOnIvMirror() {
        // Unit 1 is the one that shows km/h, as the asserts below check; 25 m/s times 3.6 gives
        // the expected 90.
        PrefsWriter.putInt(app, 1, "SAVE_UNIT");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.binding.clDrivingMode.performClick();
        idle();
        // The HUD is built from the intent the main screen started, so it gets whatever extras the
        // row click put on it.
        Intent toHud = shadowOf(main).getNextStartedActivity();
        DrivingModeActivity hud = Robolectric.buildActivity(DrivingModeActivity.class, toHud).setup().get();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.29);
        fix.setSpeed(25f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        assertEquals("90", hud.binding.tvSpeed.getText().toString());
        assertEquals("km/h", hud.binding.tvSpeedUnit.getText().toString());
        assertEquals(View.GONE, hud.binding.clBottom.getVisibility());

        hud.binding.ivMirror.performClick();
        assertEquals(View.GONE, hud.binding.clTop.getVisibility());
        assertEquals(View.VISIBLE, hud.binding.clBottom.getVisibility());
        assertEquals("90", hud.binding.tvBottomSpeed.getText().toString());
        assertEquals("km/h", hud.binding.tvBottomSpeedUnit.getText().toString());

        hud.binding.ivBottomMirror.performClick();
        assertEquals(View.VISIBLE, hud.binding.clTop.getVisibility());
        hud.binding.ivBack.performClick();
        assertTrue(hud.isFinishing());
    }

    @Test
    public void showsTheNextCamerasDistanceAndLimitAndWarnsOfItAndOfOverSpeed() throws Exception {
        // MediaPlayerUtils.player is static; clearing it makes the isPlaying check below see a
        // player set during this test. The provider gives every source a 300 ms length so
        // Robolectric's player can prepare it.
        MediaPlayerUtils.player = null;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        PrefsWriter.putInt(app, 1, "SAVE_UNIT");
        // The far camera is 0.01 degrees of latitude north of the fix, about 1.1 km. The near one
        // is 0.003 degrees north, about 111,200 m × 0.003 ≈ 334 m, so the near one must be picked.
        StandInServer server = new StandInServer(Arrays.asList(
                new Camera("far", 52.5100, 13.4000, "107", "70", "Far Str."),
                new Camera("near", 52.5030, 13.4000, "107", "50", "Near Str.")), null, 0);
        System.setProperty("radar.server.url", server.url());
        try {
            DrivingModeActivity hud = Robolectric.buildActivity(DrivingModeActivity.class).setup().get();
            // 16 m/s is 57.6 km/h, more than 10 % over the near camera's 50, 334 m ahead.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5000);
            fix.setLongitude(13.4000);
            fix.setSpeed(16f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locationManager).simulateLocation(fix);
            // Cameras load off the main thread, so this polls on the wall clock for up to 10 s,
            // idling the looper so the posted result can land.
            long end = System.currentTimeMillis() + 10000;
            while ((hud.loading || hud.cameras.isEmpty()) && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(10);
            }
            idle();

            assertEquals("334", hud.binding.tvDistance.getText().toString());
            assertEquals("m", hud.binding.tvBottomDistanceUnit.getText().toString());
            assertEquals("50", hud.binding.tvMaxSpeed.getText().toString());
            assertEquals("50", hud.binding.tvBottomMaxSpeed.getText().toString());
            assertEquals(View.VISIBLE, hud.binding.ivCameraWarning.getVisibility());
            assertEquals(View.VISIBLE, hud.binding.ivSpeedWarning.getVisibility());
            assertTrue(MediaPlayerUtils.player.isPlaying());
        } finally {
            // Runs even when an assert fails, so later tests never reach this stopped server
            // through the property.
            System.clearProperty("radar.server.url");
            server.stop();
        }
    }

    @Test
    public void aFailedCameraLoadIsTriedAgainOnTheNextFix() throws Exception {
        MediaPlayerUtils.player = null;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // No cameras are given, so the first load leaves the list empty.
        StandInServer server = new StandInServer(null, null, 0);
        System.setProperty("radar.server.url", server.url());
        try {
            DrivingModeActivity hud = Robolectric.buildActivity(DrivingModeActivity.class).setup().get();
            feedAndAwaitLoad(hud, 52.5000);
            assertTrue(hud.cameras.isEmpty());

            // The list is swapped on the running server. The second fix, 0.0001 degrees (about 11
            // m) further north, must start a new load that now finds this camera, whose 50 km/h is
            // 31.07 mph.
            server.pois = Arrays.asList(new Camera("near", 52.5030, 13.4000, "107", "50", "Near Str."));
            feedAndAwaitLoad(hud, 52.5001);

            // 50 km/h in the default mph.
            assertEquals("31", hud.binding.tvMaxSpeed.getText().toString());
        } finally {
            System.clearProperty("radar.server.url");
            server.stop();
        }
    }

    private void feedAndAwaitLoad(DrivingModeActivity hud, double latitude) throws InterruptedException {
        // Moves the looper clock a second first, so the fix comes no sooner than the update
        // request's minimum interval after the request or the previous fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(13.4000);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        long end = System.currentTimeMillis() + 10000;
        // The do-while idles at least once, so the fix's callback runs and can set loading before
        // the condition is first read. It then waits up to 10 s for loading to clear.
        do {
            idle();
            Thread.sleep(10);
        } while (hud.loading && System.currentTimeMillis() < end);
        idle();
    }

    @Test
    public void withoutLocationPermissionItAsksForItAndStartsOnceGranted() {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        DrivingModeActivity hud = Robolectric.buildActivity(DrivingModeActivity.class).setup().get();
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(hud).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // Granted first so the shadow reports the permission held when the callback runs. Request
        // code 1 and two results of 0, PERMISSION_GRANTED, stand for the user accepting both.
        hud.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setSpeed(10f);
        fix.setTime(System.currentTimeMillis());
        // Latitude and longitude stay at 0; only the speed matters here: 10 m/s is about 22.37
        // mph, shown as 22.
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        // The default unit is mph.
        assertEquals("22", hud.binding.tvSpeed.getText().toString());
        assertEquals("mph", hud.binding.tvSpeedUnit.getText().toString());
    }
}
