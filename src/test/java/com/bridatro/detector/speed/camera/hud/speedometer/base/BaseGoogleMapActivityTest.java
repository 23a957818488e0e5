/*
 * Exercises map behaviour shared through the base map activity, using RadarOnRouteActivity as the
 * concrete screen. One test feeds a GPS fix through Robolectric's location manager and checks
 * where the map camera ends up. The other fills a ClusterManager with two groups of camera items
 * and counts the markers its CustomClusterRenderer draws. LocationHelper keeps its updates in
 * static state, so tearDown stops them after each test.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.Cluster;
import com.bridatro.detector.speed.camera.hud.speedometer.ClusterManager;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarOnRouteActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.cluster.CustomClusterRenderer;
import com.bridatro.detector.speed.camera.hud.speedometer.cluster.MyClusterItem;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseGoogleMapActivityTest {

    @After
    public void tearDown() {
        // Stops the static helper's updates so a registration made here does not carry into the
        // next test.
        LocationHelper.stopGpsUpdates();
    }

    private static RadarOnRouteActivity mapScreen() {
        RadarOnRouteActivity activity = Robolectric.buildActivity(RadarOnRouteActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup before the activity is handed to
        // the test.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theCameraMovesToTheFixAtZoom15OnceTheMapIsReady() {
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions and an enabled location setting are put in place before the activity asks
        // for updates.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        RadarOnRouteActivity activity = mapScreen();

        activity.requestLocation();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        // The fix is delivered through the main looper, so the looper is idled before the camera
        // is read; the camera should then sit exactly on the fix at zoom 15.
        shadowOf(Looper.getMainLooper()).idle();

        CameraPosition camera = activity.map.getCameraPosition();
        assertEquals(40.4168, camera.target.latitude, 1e-9);
        assertEquals(-3.7038, camera.target.longitude, 1e-9);
        assertEquals(15f, camera.zoom, 0f);
    }

    /**
     * Builds count items 0.0001° of latitude apart (about 11 m), each limited to 50. The ids start
     * with the base latitude, so the two groups never share an id.
     */
    private static List<MyClusterItem> itemsAround(double latitude, double longitude, int count) {
        List<MyClusterItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SpeedBean bean = new SpeedBean();
            bean.setId(latitude + "/" + i);
            bean.setSpeed(50);
            bean.setLatLng(new LatLng(latitude + i * 0.0001, longitude));
            items.add(new MyClusterItem(bean));
        }
        return items;
    }

    @Test
    public void moreThanFiveNearCamerasDrawAsOneClusterAndFiveStaySingle() {
        RadarOnRouteActivity activity = mapScreen();
        // Fixing zoom 12 first makes the clustering run at a known zoom. The two groups are 0.05°
        // of latitude apart, and the expected counts require them to stay separate.
        activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.85, 2.35), 12));
        ClusterManager clusterManager = new ClusterManager(activity, activity.map);
        CustomClusterRenderer renderer = new CustomClusterRenderer(activity, activity.map, clusterManager);
        clusterManager.setRenderer(renderer);
        clusterManager.addItems(itemsAround(48.85, 2.35, 6));
        clusterManager.addItems(itemsAround(48.90, 2.35, 5));

        clusterManager.cluster();

        int clusters = 0;
        int singles = 0;
        // Each marker's tag tells what it draws: a Cluster for a grouped marker, a MyClusterItem
        // for a lone camera. Six close items give one cluster of size 6, while the five-item group
        // stays as five singles.
        for (Marker marker : renderer.markers) {
            if (marker.getTag() instanceof Cluster) {
                clusters++;
                assertEquals(6, ((Cluster) marker.getTag()).getSize());
            } else {
                assertTrue(marker.getTag() instanceof MyClusterItem);
                singles++;
            }
        }
        assertEquals(1, clusters);
        assertEquals(5, singles);
    }
}
