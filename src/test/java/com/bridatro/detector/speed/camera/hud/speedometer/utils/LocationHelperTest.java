/*
 * Tests LocationHelper.requestLocation against Robolectric's location manager. With fine
 * permission, a simulated fix reaches the callback. With only coarse permission, the callback gets
 * the already cached fix once and no later ones. The config swaps in a plain Application so the
 * app's own application class is not created, and the helper's static updates are stopped after
 * each test.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {
    private Application app;
    private LocationManager locationManager;
    private final List<Location> received = new ArrayList<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
    }

    @After
    public void tearDown() {
        LocationHelper.stopGpsUpdates();
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void aFixOnTheLocationManagerReachesTheCallback() {
        shadowOf(locationManager).setLocationEnabled(true);

        LocationHelper.requestLocation(2000, app, received::add);
        shadowOf(locationManager).simulateLocation(fix(48.8584, 2.2945));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(48.8584, received.get(0).getLatitude(), 1e-9);
        assertEquals(2.2945, received.get(0).getLongitude(), 1e-9);
    }

    @Test
    public void withCoarseOnlyTheCachedFixArrivesThroughTheGpsFallbackAndNoUpdates() {
        shadowOf(locationManager).setLocationEnabled(true);
        // Simulating this fix before fine permission is denied stores it as the manager's last
        // known fix, which the coarse-only path is expected to hand back.
        shadowOf(locationManager).simulateLocation(fix(52.52, 13.405));
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);

        LocationHelper.requestLocation(2000, app, received::add);
        // This later fix must not arrive: received stays at one entry with the cached latitude,
        // which shows that no updates were registered.
        shadowOf(locationManager).simulateLocation(fix(50.0, 8.0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(52.52, received.get(0).getLatitude(), 1e-9);
    }
}
