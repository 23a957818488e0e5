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
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class DrivingModeActivityTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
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
        LocationHelper.stopGpsUpdates();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsAFedSpeedInTheUnitSetAndMirrorsOnIvMirror() {
        PrefsWriter.putInt(app, 1, "SAVE_UNIT");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.binding.clDrivingMode.performClick();
        idle();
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
    public void withoutLocationPermissionItAsksForItAndStartsOnceGranted() {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        DrivingModeActivity hud = Robolectric.buildActivity(DrivingModeActivity.class).setup().get();
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(hud).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        hud.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setSpeed(10f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        // The default unit is mph.
        assertEquals("22", hud.binding.tvSpeed.getText().toString());
        assertEquals("mph", hud.binding.tvSpeedUnit.getText().toString());
    }
}
