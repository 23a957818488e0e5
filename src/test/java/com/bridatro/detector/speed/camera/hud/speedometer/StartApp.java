package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.DrivingModeActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarDetectorActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.service.MyForegroundService;
import android.view.inputmethod.EditorInfo;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.FinderRouteActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarOnRouteActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SearchAddressActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import standin.StandInServer;

/**
 * The start command (see README "Start"): launches the manifest's launcher activity inside RadarApp,
 * lets it settle, writes target/start-N-Activity.png and prints the visible texts, then follows the
 * activity it starts next the same way. -Dstart.returning=true starts as a returning user;
 * -Dstart.button=true taps the splash's go button, which leads to the main screen.
 * -Dstart.server=true starts the stand-in camera server (stubs/standin/cameras.json) and points
 * radar.server.url at it. -Dstart.detector=true (implies both) taps the main screen's detector row,
 * then GO, and feeds one Berlin fix through the LocationManager (target/start-3-RadarDetectorActivity.png).
 * -Dstart.hud=true (implies both) taps the driving-mode row and feeds the same fix
 * (target/start-3-DrivingModeActivity.png), then turns the main screen's floating window on, the
 * overlay permission granted: without a subscription through the free-trial dialog
 * (target/start-4-trial-dialog.png), whose button opens it (target/start-5-float-window.png).
 * -Dstart.radarmap=true and -Dstart.traffic=true (imply the button and the server) tap the main
 * screen's radar map or traffic row and feed the same fix (target/start-3-RadarMapActivity.png,
 * target/start-3-TrafficActivity.png).
 * -Dstart.route=true (implies both) taps the route-finder row, searches a start and a destination in
 * the address search, asks for the route and shows it (start-3..6); the directions token comes from
 * the setting remote.mapbox_routefinder_token.
 * The Choreographer is paused, so every wait moves the clock (frames run and results posted to the
 * main thread arrive), each fix is fed over a second after its screen asked for updates (their
 * minimum interval), and each picture is drawn after a frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Screens with endless animations (the paywall's arrow) would never let the looper idle: frames
        // run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        if (Boolean.getBoolean("start.returning")) {
            PrefsWriter.putBoolean(app, "has_launched_before", true);
        }
        boolean detector = Boolean.getBoolean("start.detector");
        boolean hud = Boolean.getBoolean("start.hud");
        int mapRow = Boolean.getBoolean("start.radarmap") ? R.id.bg_map : Boolean.getBoolean("start.traffic") ? R.id.bg_traffic : 0;
        detector |= mapRow != 0;
        boolean route = Boolean.getBoolean("start.route");
        StandInServer server = null;
        if ((detector || hud || route || Boolean.getBoolean("start.server")) && System.getProperty("radar.server.url") == null) {
            server = StandInServer.fromFile("stubs/standin/cameras.json", 0);
            System.setProperty("radar.server.url", server.url());
            System.out.println("stand-in camera server: " + server.url());
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int step = 1; intent != null && step <= 2; step++) {
            activity = launch(intent);
            show(step, activity);
            if (step == 1 && (detector || hud || route || Boolean.getBoolean("start.button"))) {
                activity.findViewById(R.id.btn_splash).performClick();
            }
            intent = step < 2 ? nextStarted(app) : null;
        }
        if (detector && activity != null && activity.findViewById(R.id.bg_detector) != null) {
            if (mapRow != 0) {
                openMap(app, activity, mapRow);
            } else {
                detect(app, activity);
            }
        }
        if (hud && activity instanceof NewMainActivity) {
            hud(app, (NewMainActivity) activity);
        }
        if (route && activity != null && activity.findViewById(R.id.bg_route_finder) != null) {
            findRoute(app, activity);
        }
        if (server != null) {
            server.stop();
        }
    }

    /** Location granted and turned on, as the user would. */
    static LocationManager allowLocation(Application app) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        return locationManager;
    }

    /** A fix near a camera in Berlin (52.5210 N 13.4080 E, 12 m/s), taken now. */
    static Location berlinFix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.5210);
        location.setLongitude(13.4080);
        location.setSpeed(12f);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** From the main screen: the detector row, GO (location granted, as the user would), one fix near a camera in Berlin. */
    static void detect(Application app, Activity main) throws Exception {
        LocationManager locationManager = allowLocation(app);
        // The warning sound plays through MediaPlayer; Robolectric's player needs to be told the clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        main.findViewById(R.id.bg_detector).performClick();
        RadarDetectorActivity activity = (RadarDetectorActivity) launch(nextStarted(app));
        activity.findViewById(R.id.tv_go).performClick();
        // The fix comes after the request, past its interval (1000 ms), as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(locationManager).simulateLocation(berlinFix());
        // The cameras load on a worker thread; wait (up to 10 s) for the answer.
        for (int i = 0; i < 200 && (activity.loading || activity.lastLocation == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        show(3, activity);
    }

    /** From the main screen: the radar map or traffic row (location granted), one fix in Berlin. */
    static void openMap(Application app, Activity main, int row) throws Exception {
        LocationManager locationManager = allowLocation(app);
        main.findViewById(row).performClick();
        Activity activity = launch(nextStarted(app));
        // The fix comes after the request, past its interval (1000 ms), as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(locationManager).simulateLocation(berlinFix());
        // The cameras (radar map) or the address (traffic) come from worker threads; wait up to 10 s.
        for (int i = 0; i < 200 && (activity instanceof RadarMapActivity ? ((RadarMapActivity) activity).cameras.isEmpty()
                : ((TextView) activity.findViewById(R.id.tvAddress)).length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        show(3, activity);
    }

    /** From the main screen: the driving-mode row with one fix near a Berlin camera, then the floating window. */
    static void hud(Application app, NewMainActivity main) throws Exception {
        LocationManager locationManager = allowLocation(app);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        main.findViewById(R.id.cl_driving_mode).performClick();
        DrivingModeActivity activity = (DrivingModeActivity) launch(nextStarted(app));
        // The fix comes after the request, past its interval (1000 ms), as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(locationManager).simulateLocation(berlinFix());
        for (int i = 0; i < 200 && (activity.loading || activity.lastLocation == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        show(3, activity);
        activity.finish();

        ShadowSettings.setCanDrawOverlays(true);
        main.binding.ivSwitchWindows.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Without a subscription the switch offers a free trial; its button opens the window.
        Dialog trial = ShadowDialog.getLatestDialog();
        if (trial instanceof TrialDialog && trial.isShowing()) {
            draw(trial.getWindow().getDecorView(), new File("target", "start-4-trial-dialog.png"));
            System.out.println("free trial dialog (target/start-4-trial-dialog.png)");
            printTexts(trial.getWindow().getDecorView());
            trial.findViewById(R.id.btn_start_trial).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            System.out.println("  free trials left now: " + PrefsWriter.getInt(app, TrialDialog.FREE_TRIALS, "free trial time"));
        }
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class, shadowOf(app).getNextStartedService()).create().get();
        // A new fix, after the service's request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(locationManager).simulateLocation(berlinFix());
        // The fix arrives and a frame lays the window out before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View window = service.floatView;
        File png = new File("target", "start-5-float-window.png");
        draw(window, png);
        System.out.println("floating window over other apps (" + png.getPath() + "), notification shown: "
                + (shadowOf(service).getLastForegroundNotification() != null));
        printTexts(window);
    }

    /** From the main screen: the route-finder row, a start and a destination searched by words, the route button. */
    static void findRoute(Application app, Activity main) throws Exception {
        main.findViewById(R.id.bg_route_finder).performClick();
        FinderRouteActivity finder = (FinderRouteActivity) launch(nextStarted(app));
        show(3, finder);
        choose(finder, finder.binding.tvStartAddress, "Brandenburger Tor", 4);
        choose(finder, finder.binding.tvEndAddress, "Alexanderplatz Berlin", 0);
        show(5, finder);
        finder.binding.btnRouteFinder.performClick();
        // The splash's hand-on (first run) may still be queued before the route screen.
        Intent next;
        do {
            next = nextStarted(app);
        } while (next != null && !RadarOnRouteActivity.class.getName().equals(next.getComponent().getClassName()));
        if (next == null) {
            show(5, finder);
            return;
        }
        RadarOnRouteActivity route = (RadarOnRouteActivity) launch(next);
        for (int i = 0; i < 200 && route.cameraMarkers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        show(6, route);
        List<LatLng> line = route.routeLine.getPoints();
        System.out.println("  route: " + line.size() + " points from " + line.get(0) + " to " + line.get(line.size() - 1));
        for (Marker marker : route.speedMarkers) {
            SpeedBean point = (SpeedBean) marker.getTag();
            System.out.println("  speed point: " + point.getWayName() + " " + point.getSpeed() + " at " + point.getLatLng());
        }
        for (Marker marker : route.cameraMarkers) {
            SpeedBean camera = (SpeedBean) marker.getTag();
            System.out.println("  camera on the route: " + camera.getId() + " limit " + camera.getSpeed() + " at " + camera.getLatLng());
        }
    }

    /** Opens the address search from a field, searches the words and takes the first place found. */
    static void choose(FinderRouteActivity finder, View field, String words, int step) throws Exception {
        field.performClick();
        Intent request = shadowOf(finder).getNextStartedActivity();
        SearchAddressActivity search = (SearchAddressActivity) launch(request);
        search.binding.etAddress.setText(words);
        search.binding.etAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The earlier searches show until the answer replaces them.
        for (int i = 0; i < 200 && (search.adapter.getItemCount() == 0
                || ((AddressBean) search.adapter.items.get(0)).getViewType() == 1); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (step > 0) {
            show(step, search);
        }
        if (search.adapter.getItemCount() > 0) {
            search.adapter.addressClickListener.onAddressItemClick(0);
            shadowOf(finder).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Waits (up to 10 s) for the activity the app starts next; the splash hands on from a worker thread. */
    static Intent nextStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        System.out.println("no next activity started");
        return null;
    }

    /** Lets a frame run (layout after the last changes), then draws the window and prints its texts. */
    static void draw(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void show(int step, Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View decor = activity.getWindow().getDecorView();
        File png = new File("target", "start-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        draw(decor, png);
        System.out.println("screen " + step + ": " + activity.getClass().getName() + " (" + png.getPath() + ")");
        if (activity.getIntent().getExtras() != null) {
            for (String key : activity.getIntent().getExtras().keySet()) {
                System.out.println("  extra " + key + "=" + activity.getIntent().getExtras().get(key));
            }
        }
        if (printTexts(decor) == 0) {
            System.out.println("  (no visible text)");
        }
    }

    static int printTexts(View view) {
        int count = 0;
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
            count++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
