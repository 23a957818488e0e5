/*
 * Checks that RadarDetectorActivity lists the cameras around a simulated GPS fix and warns by icon
 * and sound about distance and speed. The cameras come from a local server whose address reaches
 * the app through the "radar.server.url" system property. setUp grants location, stores a 500 m
 * warning distance and a 10 % speed margin, starts the server with three cameras, builds the
 * activity and clicks tv_go. Each test then feeds fixes through drive, which blocks until the
 * activity has taken that exact fix and finished loading. tearDown stops the activity, the static
 * GPS updates and the server, and clears the property, so nothing carries over into the next test.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.MediaPlayerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StandInServer.Camera;

@RunWith(RobolectricTestRunner.class)
public class RadarDetectorActivityTest {
    private StandInServer server;
    private LocationManager locationManager;
    private ActivityController<RadarDetectorActivity> controller;
    private RadarDetectorActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        // The player is a static field, so it is cleared here; otherwise a player left over from
        // an earlier test could decide the "not playing" check in the first test.
        MediaPlayerUtils.player = null;
        // Every data source reports a 300 ms duration and no preparation delay, so the warning
        // sound can be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        PrefsHelper.putInt(app, 1, "SAVE_UNIT");
        // With 500 m, a camera about 334 m away is inside the warning radius and one about 668 m
        // away is not.
        PrefsHelper.putInt(app, 500, RadarDetectorActivity.KEY_WARNING_DISTANCE);
        // With 10 %, a 50 km/h limit tolerates up to 55 km/h before the speed warning shows.
        PrefsHelper.putInt(app, 10, RadarDetectorActivity.KEY_WARNING_PERCENTAGE);
        // Around 52.5 N 13.4 E: one camera 0.003 degrees north, one 0.01 north, one outside the box.
        server = new StandInServer(Arrays.asList(
                new Camera("far", 52.5100, 13.4000, "107", "70", "Far Str."),
                new Camera("near", 52.5030, 13.4000, "107", "50", "Near Str."),
                new Camera("outside", 52.5300, 13.4000, "107", "30", "Outside Str.")), null, 0);
        // The property must be set before the activity is built, because the activity reads the
        // server address from it.
        System.setProperty("radar.server.url", server.url());
        controller = Robolectric.buildActivity(RadarDetectorActivity.class).setup();
        activity = controller.get();
        // The tests below assume detection is running after this click.
        activity.findViewById(R.id.tv_go).performClick();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        LocationHelper.stopGpsUpdates();
        System.clearProperty("radar.server.url");
        server.stop();
    }

    private void drive(double latitude, float speedMetresPerSecond) throws InterruptedException {
        // One fix a second, as the location updates are asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(13.4000);
        location.setSpeed(speedMetresPerSecond);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        // The wait matches this fix's exact latitude and speed and requires loading to be false,
        // so the assertions see the camera list for this fix and not for the previous one.
        await(() -> activity.lastLocation != null && activity.lastLocation.getLatitude() == latitude
                && activity.lastLocation.getSpeed() == speedMetresPerSecond && !activity.loading);
    }

    /**
     * Polls for up to 10 s, running main-looper tasks every 10 ms so that results posted back from
     * other threads get delivered. It never fails by itself: a timeout shows up as a failed
     * assertion afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs any UI work posted in the same pass in which the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String rowText(int row, int id) {
        RecyclerView list = activity.findViewById(R.id.rv_radars);
        // The list is given an exact 320 by 400 size and laid out so that it creates its row
        // views. The child index then equals the adapter position, because the list is never
        // scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsTheCamerasAroundNearestFirstAndWarnsWhenOneComesWithinTheWarningDistance() throws Exception {
        // At 52.4970 the near camera is 0.006 degrees north, about 668 m, and the far one 0.013
        // degrees north, about 1.45 km. The camera at 52.5300 lies 0.033 degrees away, outside the
        // box, so only two rows appear.
        drive(52.4970, 0f);

        RecyclerView list = activity.findViewById(R.id.rv_radars);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Near Str.", rowText(0, R.id.tv_address));
        assertEquals("668 m", rowText(0, R.id.tv_distance));
        assertEquals("50 kmh", rowText(0, R.id.tv_limit));
        assertEquals("Far Str.", rowText(1, R.id.tv_address));
        assertEquals("1.45 km", rowText(1, R.id.tv_distance));
        assertEquals("70 kmh", rowText(1, R.id.tv_limit));
        // The header shows the distance and limit of the nearest camera, without units.
        assertEquals("668", text(R.id.tv_distance));
        assertEquals("50", text(R.id.tv_max_speed));
        assertFalse(shown(R.id.iv_camera_warning));
        assertTrue(MediaPlayerUtils.player == null || !MediaPlayerUtils.player.isPlaying());

        // At 52.5000 the near camera is 0.003 degrees away, about 334 m, which is under the 500 m
        // radius, so the warning icon and the sound come on.
        drive(52.5000, 0f);

        assertEquals("334 m", rowText(0, R.id.tv_distance));
        assertTrue(shown(R.id.iv_camera_warning));
        assertTrue(MediaPlayerUtils.player.isPlaying());

        activity.findViewById(R.id.tv_finish).performClick();

        assertFalse(shown(R.id.iv_camera_warning));
    }

    @Test
    public void aFailedCameraLoadIsTriedAgainOnTheNextFix() throws Exception {
        List<Camera> cameras = server.pois;
        // With no camera list on the server the first load is expected to leave the list empty.
        server.pois = null;
        drive(52.4970, 0f);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_radars)).getAdapter().getItemCount());

        server.pois = cameras;
        // The latitude differs by 0.0001 degrees from the first fix, so drive's wait recognises it
        // as a new fix and the load is tried again.
        drive(52.4971, 0f);

        assertEquals("Near Str.", rowText(0, R.id.tv_address));
    }

    @Test
    public void warnsOfOverSpeedOnlyBeyondTheStoredPercentage() throws Exception {
        // 15 m/s is 54 km/h: within 10 % over the nearest camera's 50 km/h.
        drive(52.4970, 15f);

        // 15 m/s times 3.6 is 54 km/h, below the 55 km/h allowed for the 50 km/h camera.
        assertEquals("54", text(R.id.tv_speed));
        assertFalse(shown(R.id.iv_speed_warning));

        // 16 m/s is 57.6 km/h: more than 10 % over.
        drive(52.4970, 16f);

        // 16 m/s is 57.6 km/h, above the 55 km/h margin, so the icon shows and the sound plays.
        assertTrue(shown(R.id.iv_speed_warning));
        assertTrue(MediaPlayerUtils.player.isPlaying());
    }
}
