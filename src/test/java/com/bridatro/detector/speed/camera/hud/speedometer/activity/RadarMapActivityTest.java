/*
 * Checks that RadarMapActivity loads the cameras inside the visible map region after a fix, draws
 * close cameras as one cluster, and shows a camera's details when its marker is tapped. It also
 * checks the tool menu's floating-window switch, the map style picker, and how TrafficActivity's
 * picker reacts to a "refreshVIP" EventBus message. setUp grants location, stores map style 3,
 * serves nine cameras through the "radar.server.url" property, builds the activity and idles the
 * main looper. Subscription state, the float-window flag and GPS updates are static or shared.
 * tearDown resets each of them so the next test starts unsubscribed with no window open.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.Cluster;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.TestPurchases;
import com.bridatro.detector.speed.camera.hud.speedometer.cluster.MyClusterItem;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.SwitchMapStyleDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.service.MyForegroundService;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.EventBusMapUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StandInServer.Camera;

@RunWith(RobolectricTestRunner.class)
public class RadarMapActivityTest {
    private StandInServer server;
    private LocationManager locationManager;
    private ActivityController<RadarMapActivity> controller;
    private RadarMapActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        PrefsHelper.putInt(app, 1, "SAVE_UNIT");
        // A former subscriber's style: terrain.
        PrefsWriter.putInt(app, 3, RadarMapActivity.KEY_MAP_STYLE);
        // Around 52.5 N 13.4 E: six cameras close together, two on their own, one out of sight.
        List<Camera> cameras = new ArrayList<>();
        // The six group cameras are 0.0001 degrees apart, about 11 m each, so all six fall within
        // about 56 m and the map draws them as one cluster of six at zoom 15.
        for (int i = 0; i < 6; i++) {
            cameras.add(new Camera("group-" + i, 52.5000 + i * 0.0001, 13.4000, "107", "30", "Group Str."));
        }
        // North and south sit 0.004 degrees off in both latitude and longitude from the fix, far
        // enough apart to get their own markers. The outside camera is 0.03 degrees north, beyond
        // the visible region.
        cameras.add(new Camera("north", 52.5040, 13.4040, "107", "50", "North Str."));
        cameras.add(new Camera("south", 52.4960, 13.3960, "110", "70", "South Str."));
        cameras.add(new Camera("outside", 52.5300, 13.4000, "107", "30", "Outside Str."));
        server = new StandInServer(cameras, null, 0);
        System.setProperty("radar.server.url", server.url());
        controller = Robolectric.buildActivity(RadarMapActivity.class).setup();
        activity = controller.get();
        // Idling lets the map-ready and startup callbacks run before any test touches the map.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        LocationHelper.stopGpsUpdates();
        System.clearProperty("radar.server.url");
        server.stop();
        NewMainActivity.isFloatWindowOpen = false;
        TestPurchases.clear();
    }

    /**
     * Polls for up to 10 s, idling the main looper every 10 ms so results posted from worker
     * threads are delivered. A timeout is not an error here; the assertions that follow report it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The speed is fixed at 10 m/s, which the screen shows as 36 km/h. The wait ends as soon as
     * any camera is loaded, so a fix that loads nothing costs the full 10 s.
     */
    private void fix(double latitude, double longitude) throws InterruptedException {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(10f);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        await(() -> !activity.cameras.isEmpty());
    }

    /**
     * Cluster markers carry a Cluster tag and are skipped. Only single-camera markers, tagged with
     * a MyClusterItem, are matched by their camera id.
     */
    private Marker markerOf(String id) {
        for (Marker marker : activity.renderer.markers) {
            if (marker.getTag() instanceof MyClusterItem && ((MyClusterItem) marker.getTag()).speedBean.getId().equals(id)) {
                return marker;
            }
        }
        throw new AssertionError("no marker for " + id);
    }

    /**
     * Converts the marker's map position into screen pixels through the map projection and sends a
     * down and an up event at that point to the map fragment's view. The idle then lets the click
     * handler open the popup.
     */
    private void tap(Marker marker) {
        View mapView = activity.getFragmentManager().findFragmentById(R.id.map).getView();
        Point point = activity.map.getProjection().toScreenLocation(marker.getPosition());
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x, point.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String popupText(int row, int id) {
        // An AT_MOST height of 400 lets the list size itself to its rows. The layout then uses
        // that measured height, so every row exists as a child view.
        RecyclerView list = activity.popupWindow.getContentView().findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theCamerasInSightShowAsOneMarkerPerGroupAndATapShowsTheirDetails() throws Exception {
        fix(52.5000, 13.4000);

        // The camera settled on the fix: the cameras inside the visible region are loaded.
        assertEquals(15f, activity.map.getCameraPosition().zoom, 0f);
        // Six group cameras plus north and south make 8; the outside camera is not in the visible
        // region.
        assertEquals(8, activity.cameras.size());
        int clusters = 0;
        for (Marker marker : activity.renderer.markers) {
            if (marker.getTag() instanceof Cluster) {
                clusters++;
                assertEquals(6, ((Cluster) marker.getTag()).getSize());
            }
        }
        assertEquals(1, clusters);
        // There are three markers: the cluster plus the north and south singles.
        assertEquals(3, activity.renderer.markers.size());
        // The nearest camera is group-0, right at the fix, with a 30 km/h limit; the speed of 10
        // m/s times 3.6 gives 36.
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_max_speed)).getText().toString());
        assertEquals("36", ((TextView) activity.findViewById(R.id.tv_speed)).getText().toString());

        tap(markerOf("north"));

        assertTrue(activity.popupWindow.isShowing());
        // The popup lists the speed limit in row 0 and the address in row 1.
        assertEquals("Speed limit", popupText(0, R.id.tv_key));
        assertEquals("50 km/h", popupText(0, R.id.tv_value));
        assertEquals("North Str.", popupText(1, R.id.tv_value));
    }

    @Test
    public void theToolMenusFloatingSwitchOpensTheVipScreenElseTheWindowOnceOverlaysAreAllowed() {
        // The floating switch is only reachable after the tool menu has been opened.
        activity.findViewById(R.id.ivTool).performClick();
        assertTrue(activity.findViewById(R.id.iv_float_switch).isShown());
        activity.findViewById(R.id.iv_float_switch).performClick();
        // Without a subscription the switch opens VipSubscribeActivity.
        assertEquals(VipSubscribeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestPurchases.subscribe();
        activity.findViewById(R.id.iv_float_switch).performClick();
        // With a subscription but no overlay permission, the switch opens the system screen for
        // granting overlay permission.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // Once overlays are allowed, the switch sets the float-window flag and starts
        // MyForegroundService.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.iv_float_switch).performClick();
        assertTrue(NewMainActivity.isFloatWindowOpen);
        assertEquals(MyForegroundService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theStylePickerKeepsSatelliteForSubscribersAndSetsAndStoresDark() {
        activity.findViewById(R.id.ivMapStyle).performClick();
        SwitchMapStyleDialog dialog = (SwitchMapStyleDialog) ShadowDialog.getLatestDialog();
        // The terrain option is highlighted because style 3 was stored in setUp.
        assertNotNull(dialog.terrainMapStyleLayout.getBackground());

        // Picking satellite without a subscription opens SubscriptionActivity with these extras.
        // The map type and the stored style both stay on terrain.
        dialog.findViewById(R.id.cl_satellite_map_style).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("from_map_style_change", intent.getStringExtra("extra_from"));
        assertEquals("map_style", intent.getStringExtra("vip_subscribe_event_name"));
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, activity.map.getMapType());
        assertEquals(3, PrefsWriter.getInt(activity, 1, RadarMapActivity.KEY_MAP_STYLE));

        // Picking dark closes the dialog, switches to a normal map, and sets both the static style
        // and the stored style to 0.
        dialog.findViewById(R.id.cl_dark_map_style).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, activity.map.getMapType());
        assertEquals(0, RadarMapActivity.mapStyle);
        assertEquals(0, PrefsWriter.getInt(activity, 1, RadarMapActivity.KEY_MAP_STYLE));
    }

    @Test
    public void aRefreshVipEventClosesTheTrafficScreensStylePicker() {
        // TrafficActivity is built inside this test so it reads the terrain style stored in setUp.
        ActivityController<TrafficActivity> traffic = Robolectric.buildActivity(TrafficActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        traffic.get().findViewById(R.id.ivMapStyle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog is expected to close on this message while the terrain map type stays
        // unchanged.
        EventBus.getDefault().post(EventBusMapUtil.createMap("refreshVIP", "refresh"));
        assertFalse(dialog.isShowing());
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, traffic.get().map.getMapType());
        // tearDown only handles the radar activity, so this second activity is shut down here.
        traffic.pause().stop().destroy();
    }
}
