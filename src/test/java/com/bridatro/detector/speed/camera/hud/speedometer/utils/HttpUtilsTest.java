/*
 * Tests HttpUtils against StandInServer, a local HTTP server given POI and Overpass camera lists
 * per test; its address is passed through the radar.server.url system property. Requests complete
 * asynchronously, so await polls while idling the main looper until the listener has reported. The
 * listener stores either the success payload or a failure flag in fields of the test. tearDown
 * clears both system properties and stops the server so nothing leaks into the next test.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.RouteBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StandInServer.Camera;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private StandInServer server;
    private Object success;
    private boolean failed;

    /**
     * A null list is handed to the server as is; the error test passes null for both lists to make
     * the requests fail.
     */
    private HttpUtils start(List<Camera> pois, List<Camera> osm) throws Exception {
        server = new StandInServer(pois, osm, 0);
        System.setProperty("radar.server.url", server.url());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.listener = new HttpUtils.OnHttpUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                success = o;
            }

            @Override
            public void onFailure() {
                failed = true;
            }
        };
        return httpUtils;
    }

    @After
    public void tearDown() {
        System.clearProperty("radar.server.url");
        System.clearProperty("remote.mapbox_routefinder_token");
        if (server != null) {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 10 s. On timeout it returns anyway, so the assertions that follow fail
        // instead of the test hanging. The final idle delivers anything posted just as done became
        // true.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private List<SpeedBean> cameras() {
        return (List<SpeedBean>) success;
    }

    @Test
    public void camerasAroundTheDriverComeFromThePoiServiceInsideTheBox() throws Exception {
        // Unit 1 keeps limits in km/h, so the values from the server are used unchanged.
        PrefsHelper.putInt(context, 1, "SAVE_UNIT");
        HttpUtils httpUtils = start(Arrays.asList(
                new Camera("in", 52.51, 13.41, "107", "50", "Invalidenstr."),
                new Camera("north", 52.53, 13.40, "107", "50", "Far north"),
                new Camera("east", 52.50, 13.43, "107", "50", "Far east"),
                new Camera("other type", 52.50, 13.40, "999", "50", "Other"),
                new Camera("no limit", 52.49, 13.39, "110", null, "Mobile")), null);

        httpUtils.loadPoisAround(context, 52.50, 13.40);
        await(() -> success != null);

        List<SpeedBean> cameras = cameras();
        // Of the five cameras around 52.50, 13.40, only "in" and "no limit" are kept. "north" and
        // "east" lie 0.03° away, outside the search box, and type 999 is dropped while types 107
        // and 110 stay.
        assertEquals(2, cameras.size());
        assertEquals("in", cameras.get(0).getId());
        assertEquals(52.51, cameras.get(0).getLatLng().latitude, 1e-9);
        assertEquals(50, cameras.get(0).getSpeed());
        assertEquals("Invalidenstr.", cameras.get(0).getWayName());
        assertTrue(cameras.get(0).isSpeedCamera());
        // No limit: the km/h default.
        assertEquals(30, cameras.get(1).getSpeed());
    }

    @Test
    public void poiLimitsAreShownInMilesUnlessKilometresAreChosen() throws Exception {
        HttpUtils httpUtils = start(Collections.singletonList(new Camera("a", 52.5, 13.4, "107", "100", "A")), null);

        httpUtils.loadPoisAround(context, 52.50, 13.40);
        await(() -> success != null);

        // No unit is stored, so the default, miles, applies: 100 km/h ÷ 1.609 ≈ 62.
        assertEquals(62, cameras().get(0).getSpeed());
    }

    @Test
    public void anEmptyPoiAnswerFallsBackToOverpassForTheSameBox() throws Exception {
        PrefsHelper.putInt(context, 1, "SAVE_UNIT");
        HttpUtils httpUtils = start(new ArrayList<>(), Arrays.asList(
                new Camera("1", 52.51, 13.41, null, "50 mph", null),
                new Camera("2", 52.49, 13.39, null, "60", null),
                new Camera("3", 52.60, 13.40, null, "50", null)));

        httpUtils.loadPoisAround(context, 52.50, 13.40);
        await(() -> success != null);

        List<SpeedBean> cameras = cameras();
        assertEquals(2, cameras.size());
        assertEquals("1", cameras.get(0).getId());
        // "50 mph" is converted to km/h as 50 × 1.609 ≈ 80, "60" has no unit and stays 60, and
        // camera 3 at 52.60 lies outside the box.
        assertEquals(80, cameras.get(0).getSpeed());
        assertEquals(60, cameras.get(1).getSpeed());

        // The map's loader passes the true corners; its fallback asks Overpass for the same box.
        ArrayList<SpeedBean>[] byBounds = new ArrayList[1];
        // Clearing the listener leaves cameraListener as the only receiver for the bounds request.
        httpUtils.listener = null;
        httpUtils.cameraListener = (southwest, northeast, speedBeans) -> byBounds[0] = speedBeans;
        httpUtils.loadPoisInBounds(context, new LatLng(52.48, 13.38), new LatLng(52.52, 13.42));
        await(() -> byBounds[0] != null);

        assertEquals(2, byBounds[0].size());
    }

    @Test
    public void httpErrorsReachTheFailurePath() throws Exception {
        HttpUtils httpUtils = start(null, null);

        httpUtils.loadPoisAround(context, 52.50, 13.40);
        await(() -> failed);

        assertTrue(failed);
        assertNull(success);

        // An empty POI answer whose Overpass request fails.
        failed = false;
        // The second failure path: the POI list is now empty, so the request falls back to
        // Overpass, whose list is still null and fails.
        server.pois = new ArrayList<>();
        httpUtils.loadPoisAround(context, 52.50, 13.40);
        await(() -> failed);

        assertTrue(failed);
        assertNull(success);
    }

    @Test
    public void aRouteAfterTheTokenListShrankKeepsLimitsGivenInMph() throws Exception {
        System.setProperty("remote.mapbox_routefinder_token", "valid");
        // A stored token index of 2, together with the token set in the system property; the route
        // request must still succeed and return limits.
        PrefsHelper.putInt(context, 2, "MAP_BOX_TOKEN_INDEX");
        HttpUtils httpUtils = start(Collections.singletonList(
                new Camera("a", 52.5180, 13.3900, "107", "30 mph", "Unter den Linden")), null);

        httpUtils.requestRoute(context, 52.5163, 13.3777, 52.5219, 13.4132, "en");
        await(() -> success != null);

        List<SpeedBean> limits = ((RouteBean) success).getRouteSpeedList();
        assertTrue(limits.size() > 0);
        // The camera's "30 mph" stays 30 in the default mph unit at every point along the route.
        for (SpeedBean limit : limits) {
            assertEquals(30, limit.getSpeed());
        }
    }
}
