/*
 * Robolectric tests that walk the route finder through its helper screens: address search, map
 * point picker and the route screen. Each screen is built from the intent the previous activity
 * started, and its result is handed back with receiveResult. setUp starts a local server with two
 * cameras and three places and passes its URL to the app through a system property. tearDown
 * clears that property and the token property before stopping the server. Background replies are
 * awaited by idling the main looper in a polling loop, so assertions see the state after posted
 * callbacks have run.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.sql.DataBaseHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StandInServer.Camera;
import standin.StandInServer.Place;

@RunWith(RobolectricTestRunner.class)
public class FinderRouteActivityTest {
    /**
     * System property the route test fills with two tokens; tearDown clears it so later tests
     * start without one.
     */
    private static final String TOKEN_KEY = "remote.mapbox_routefinder_token";
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Both cameras sit at longitude 13.3900, but only "on-route" (52.5180) lies between the
        // route's start latitude 52.5163 and end latitude 52.5219; "off-route" at 52.5000 is south
        // of both, and the route test expects only the first to be marked.
        server = new StandInServer(Arrays.asList(
                new Camera("on-route", 52.5180, 13.3900, "107", "50", "Unter den Linden"),
                new Camera("off-route", 52.5000, 13.3900, "107", "30", "Far Str.")), null, 0);
        // Two names contain both "Mitte" and "Berlin", so the "mitte berlin" search is expected to
        // return exactly those two in this order; the Munich entry must be left out.
        server.places = Arrays.asList(
                new Place(1, "Alexanderplatz, Mitte, Berlin", 52.5219, 13.4132),
                new Place(2, "Pariser Platz, Mitte, Berlin", 52.5163, 13.3777),
                new Place(3, "Marienplatz, München", 48.1374, 11.5755));
        // Set before any activity is built, so the app's requests reach this server.
        System.setProperty("radar.server.url", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("radar.server.url");
        System.clearProperty(TOKEN_KEY);
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds and returns quietly on timeout, leaving the caller's next
        // assertion to fail with a clear message.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Background replies are posted to the main looper, so it must be idled or the
            // condition never becomes true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs callbacks posted after the condition turned true, such as adapter
        // updates that follow the count change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early if a click launched a different screen than the test expects, instead of
        // building the wrong activity from the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work that create, start and resume posted to the looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates no row views until it is measured and laid out; a fixed 480 by
        // 800 size makes the rows exist for getChildAt and clicks.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String rowText(RecyclerView list, int row) {
        // The row index is a child index, which matches the adapter position only while every row
        // fits in the 800 px height.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_address)).getText().toString();
    }

    /** The search result (or place) the search screen hands back, delivered to the route finder. */
    private static void giveBack(FinderRouteActivity finder, Intent request, Activity search) {
        // Robolectric does not pass results between activities itself, so the search screen must
        // have finished with RESULT_OK before its result intent is fed to the finder under the
        // original request.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(finder).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    @Test
    public void searchListsBothMatchingPlacesKeepsTheChosenOneInHistoryAndDeletesIt() throws Exception {
        FinderRouteActivity finder = Robolectric.buildActivity(FinderRouteActivity.class).setup().get();
        // Tapping the start address is expected to start the search screen, whose intent is taken
        // here.
        finder.binding.tvStartAddress.performClick();
        Intent request = shadowOf(finder).getNextStartedActivity();
        SearchAddressActivity search = open(SearchAddressActivity.class, request);
        // With no saved addresses, the empty-history group shows.
        assertEquals(View.VISIBLE, search.binding.groupEmpty.getVisibility());

        search.binding.etAddress.setText("mitte berlin");
        search.binding.etAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive from the server asynchronously, so the test waits for both matches.
        await(() -> search.adapter.getItemCount() == 2);
        RecyclerView results = list(search);
        assertEquals("Alexanderplatz, Mitte, Berlin", rowText(results, 0));
        assertEquals("Pariser Platz, Mitte, Berlin", rowText(results, 1));
        // Choosing the second row, Pariser Platz, should become the start address.
        results.getChildAt(1).performClick();
        giveBack(finder, request, search);
        assertEquals("Pariser Platz, Mitte, Berlin", finder.binding.tvStartAddress.getText().toString());

        finder.binding.tvEndAddress.performClick();
        SearchAddressActivity again = open(SearchAddressActivity.class, shadowOf(finder).getNextStartedActivity());
        // Opening the search again, now for the end address, shows the place chosen before, so a
        // chosen result is kept in history.
        RecyclerView history = list(again);
        assertEquals(1, history.getChildCount());
        assertEquals("Pariser Platz, Mitte, Berlin", rowText(history, 0));
        history.getChildAt(0).findViewById(R.id.iv_delete_history_address).performClick();
        assertEquals(0, again.adapter.getItemCount());
        assertEquals(View.VISIBLE, again.binding.groupEmpty.getVisibility());
        // Deleting the row also empties the database table, not only the adapter.
        assertTrue(new DataBaseHelper(app).getAddresses().isEmpty());
    }

    /** Robolectric's Geocoder shadow keeps its results per instance; CommonUtils.getAddress makes its own. */
    @Implements(Geocoder.class)
    public static class NamingGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Returning true lets code that checks Geocoder.isPresent() go on to call
            // getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.GERMANY);
            // Locale.US and %.3f give a fixed decimal point, so 52.517, 13.389 become
            // "(52.517,13.389)" whatever the default locale is.
            address.setAddressLine(0, String.format(Locale.US, "Unter den Linden 1, Berlin (%.3f,%.3f)", latitude, longitude));
            return Arrays.asList(address);
        }
    }

    @Test
    @Config(shadows = NamingGeocoder.class)
    public void aPointPickedOnTheMapComesBackNamedByTheGeocoder() throws Exception {
        FinderRouteActivity finder = Robolectric.buildActivity(FinderRouteActivity.class).setup().get();
        finder.binding.tvEndAddress.performClick();
        Intent request = shadowOf(finder).getNextStartedActivity();
        SearchAddressActivity search = open(SearchAddressActivity.class, request);
        search.binding.clSelectLocation.performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        SelectLocationActivity select = open(SelectLocationActivity.class, pick);

        // Moving the camera is expected to make the picker name the new center through the
        // shadowed geocoder; idling runs the map's camera callbacks.
        select.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.517, 13.389), 16));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unter den Linden 1, Berlin (52.517,13.389)", select.binding.tvAddress.getText().toString());
        select.binding.btnSelectAddress.performClick();
        // The result travels in two steps: picker to search screen, then search screen to route
        // finder through giveBack.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        giveBack(finder, request, search);

        assertEquals("Unter den Linden 1, Berlin (52.517,13.389)", finder.binding.tvEndAddress.getText().toString());
        // The picked coordinates, not only the text, must reach the finder's end address.
        assertEquals(52.517, finder.endAddress.getLat(), 1e-9);
        assertEquals(13.389, finder.endAddress.getLon(), 1e-9);
    }

    @Test
    public void aRouteAfterA401OnTheFirstTokenDrawsItsLineSpeedPointsAndTheCamerasOnIt() throws Exception {
        // Two tokens are given; the server accepts only "valid", so the request with the first one
        // is refused, as the test name says, with a 401.
        System.setProperty(TOKEN_KEY, "expired;valid");
        server.tokens = Arrays.asList("valid");
        // The token index starts at 0 and the unit at 1; unit 1 is the one the popup below is
        // expected to show as km/h.
        PrefsHelper.putInt(app, 0, "MAP_BOX_TOKEN_INDEX");
        PrefsHelper.putInt(app, 1, "SAVE_UNIT");
        FinderRouteActivity finder = Robolectric.buildActivity(FinderRouteActivity.class).setup().get();
        // Coordinates are set directly, bypassing the search: start is Pariser Platz and end is
        // Alexanderplatz.
        finder.startAddress = place(52.5163, 13.3777);
        finder.endAddress = place(52.5219, 13.4132);
        finder.binding.btnRouteFinder.performClick();
        // A one-slot array lets the lambda store the intent, since lambdas capture only
        // effectively final variables.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(finder).getNextStartedActivity()) != null);
        // After the refused first token, the finder is expected to have moved to the second one
        // and stored index 1.
        assertEquals(1, PrefsHelper.getInt(app, 0, "MAP_BOX_TOKEN_INDEX"));

        RadarOnRouteActivity route = open(RadarOnRouteActivity.class, started[0]);
        List<LatLng> line = route.routeLine.getPoints();
        // The drawn line's first and last points are the start and end coordinates.
        assertEquals(52.5163, line.get(0).latitude, 1e-9);
        assertEquals(13.3777, line.get(0).longitude, 1e-9);
        assertEquals(52.5219, line.get(line.size() - 1).latitude, 1e-9);
        assertEquals(13.4132, line.get(line.size() - 1).longitude, 1e-9);
        assertTrue(route.speedMarkers.size() > 0);
        for (Marker marker : route.speedMarkers) {
            SpeedBean point = (SpeedBean) marker.getTag();
            // Each speed marker sits on a line point and carries the on-route camera's limit of 50
            // and its way name.
            assertTrue(line.contains(marker.getPosition()));
            assertEquals(50, point.getSpeed());
            assertEquals("Unter den Linden", point.getWayName());
        }
        // Camera markers arrive in a separate, later step, so the test waits for them again.
        await(() -> !route.cameraMarkers.isEmpty());
        List<String> cameras = new ArrayList<>();
        for (Marker marker : route.cameraMarkers) {
            cameras.add(((SpeedBean) marker.getTag()).getId());
        }
        assertEquals(Arrays.asList("on-route"), cameras);

        Marker first = route.speedMarkers.get(0);
        // The projection gives the marker's screen pixel; a down and an up event at the same point
        // and time form a tap on the map view.
        Point at = route.map.getProjection().toScreenLocation(first.getPosition());
        View mapView = route.getFragmentManager().findFragmentById(R.id.map).getView();
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        assertTrue(route.popupWindow.isShowing());
        assertEquals("Unter den Linden", route.popupWindow.wayNameText.getText().toString());
        assertEquals("50", route.popupWindow.maxSpeedText.getText().toString());
        // The unit label follows SAVE_UNIT set to 1 at the start.
        assertEquals("km/h", route.popupWindow.maxSpeedUnitText.getText().toString());
    }

    private static AddressBean place(double lat, double lon) {
        // Only coordinates are set; the route request needs nothing else from the bean.
        AddressBean bean = new AddressBean();
        bean.setLat(lat);
        bean.setLon(lon);
        return bean;
    }
}
