/*
 * Checks that TrafficActivity, given location permission and one simulated fix, turns on the map's
 * traffic layer at zoom 15 and shows the fix's coordinates. It then shows a "--" address
 * placeholder, since Robolectric's geocoder returns no address. The test polls the main looper
 * until the address text settles, and tearDown stops the static GPS updates.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficActivityTest {

    @After
    public void tearDown() {
        LocationHelper.stopGpsUpdates();
    }

    private static String text(TrafficActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTrafficAroundTheDriverWithTheCentresCoordinatesAndAddress() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5210);
        fix.setLongitude(13.4080);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        // The address is looked up on a worker thread; Robolectric's geocoder finds none.
        for (int i = 0; i < 200 && !"--".equals(text(activity, R.id.tvAddress)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.map.isTrafficEnabled());
        assertEquals(15f, activity.map.getCameraPosition().zoom, 0f);
        // Each coordinate is written with five decimals, joined by a comma and a space.
        assertEquals("52.52100, 13.40800", text(activity, R.id.tvCoordinate));
        assertEquals("--", text(activity, R.id.tvAddress));
    }
}
