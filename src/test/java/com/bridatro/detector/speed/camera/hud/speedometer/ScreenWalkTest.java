package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarDetectorActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.service.MyForegroundService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Walks the app by touch from the launcher on a phone of 360 x 740 dp, as a user would: each control
 * touched, and every control shown on the way, must have a size, lie on the screen (or in a list or
 * scroll view that brings it there) and be the view that a touch at its centre reaches.
 * -Dwalk.print=true prints each screen's views with their place and size and writes target/walk-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetStatics() {
        NewMainActivity.isFloatWindowOpen = false;
        NewMainActivity.waitingForOverlayPermission = false;
    }

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsUsable() throws Exception {
        ShadowChoreographer.setPaused(true);
        // First launch: the splash hands on to the language screen, then the help pages and the paywall.
        Activity splash = StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        check(splash);
        Activity language = next(splash, null);
        tap(language, ((RecyclerView) language.findViewById(R.id.recyclerView)).getChildAt(1));
        Activity help = next(language, language.findViewById(R.id.saveButton));
        tap(help, help.findViewById(R.id.btn_next));
        Activity paywall = next(help, help.findViewById(R.id.btn_go));
        tapCompose(paywall, null);
        Activity main = next(paywall, null);
        assertTrue(main instanceof NewMainActivity);
        for (int row : new int[]{R.id.cl_driving_mode, R.id.bg_traffic, R.id.lav_vip}) {
            next(main, main.findViewById(row)).finish();
        }
        // A trip: start, stop, its result and the history.
        Activity speedometer = next(main, main.findViewById(R.id.cl_speedometer));
        tap(speedometer, speedometer.findViewById(R.id.btn_speedometer_start));
        check(speedometer);
        Activity result = next(speedometer, speedometer.findViewById(R.id.btn_speedometer_stop));
        next(result, result.findViewById(R.id.tv_route_history)).finish();
        // The radar map's style dialog and tool menu.
        Activity map = next(main, main.findViewById(R.id.bg_map));
        tap(map, map.findViewById(R.id.ivMapStyle));
        Dialog styles = ShadowDialog.getLatestDialog();
        check(styles);
        // A VIP style opens the subscription screen, whose terms open in a dialog.
        Activity subscription = next(styles.getWindow().getDecorView(), styles.findViewById(R.id.cl_satellite_map_style));
        tapCompose(subscription, "Terms");
        check(ShadowDialog.getLatestDialog());
        subscription.finish();
        styles.dismiss();
        // The open menu's mask covers the screen until it is touched; its buttons lie above it.
        tap(map, map.findViewById(R.id.ivTool));
        next(map, map.findViewById(R.id.ivDrivingMode)).finish();
        // The route finder's address search (places from the stand-in server) and map.
        StandInServer server = StandInServer.fromFile("stubs/standin/cameras.json", 0);
        System.setProperty("radar.server.url", server.url());
        Activity finder = next(main, main.findViewById(R.id.bg_route_finder));
        Activity search = next(finder, finder.findViewById(R.id.tv_start_address));
        EditText words = search.findViewById(R.id.et_address);
        tap(search, words);
        words.setText("Alexanderplatz");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = search.findViewById(R.id.recyclerView);
        waitFor(() -> places.getChildCount() > 0);
        check(search);
        next(search, search.findViewById(R.id.cl_select_location)).finish();
        // The settings and the warning percentage dialog.
        Activity settings = next(main, main.findViewById(R.id.iv_setting));
        tap(settings, settings.findViewById(R.id.bg_warning));
        Dialog percentage = ShadowDialog.getLatestDialog();
        check(percentage);
        tap(percentage, R.id.btn_warning_percentage_dialog_ok);
        // The detector, with the cameras around a fix from the stand-in server.
        LocationManager locationManager = StartApp.allowLocation(app);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        RadarDetectorActivity detector = (RadarDetectorActivity) next(main, main.findViewById(R.id.bg_detector));
        tap(detector, detector.findViewById(R.id.tv_go));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(locationManager).simulateLocation(StartApp.berlinFix());
        waitFor(() -> !detector.loading && detector.lastLocation != null);
        check(detector);
        server.stop();
        System.clearProperty("radar.server.url");
        // The floating window: the free trial, then the window over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        tap(main, main.findViewById(R.id.iv_switch_windows));
        Dialog trial = ShadowDialog.getLatestDialog();
        check(trial);
        tap(trial, R.id.btn_start_trial);
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class, shadowOf(app).getNextStartedService()).create().get();
        // A new fix after the service's request; the window shows its speed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(locationManager).simulateLocation(StartApp.berlinFix());
        check("float window", service.floatView);
        // Back: the rate prompt, then the exit dialog.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        check(rate);
        tap(rate, R.id.tv_rate_dialog_refuse_btn);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        check(exit);
        tap(exit, R.id.btn_exit_dialog_exit);
        assertTrue(main.isFinishing());
    }

    /** Touches the control and returns the activity it starts (or, without a control, the one started on its own). */
    private Activity next(Activity from, View control) throws Exception {
        return next(from.getWindow().getDecorView(), control);
    }

    private Activity next(View window, View control) throws Exception {
        if (control != null) {
            tap(window, control);
        }
        Intent intent = StartApp.nextStarted(app);
        assertTrue("nothing started from " + describe(control == null ? window : control), intent != null);
        Activity activity = StartApp.launch(intent);
        check(activity);
        return activity;
    }

    /** Waits (up to 10 s) for what a worker thread brings. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A finger down and up at the control's centre, through the window, as the screen gets it. */
    static void tap(Activity activity, View control) {
        tap(activity.getWindow().getDecorView(), control);
    }

    static void tap(Dialog dialog, int control) {
        tap(dialog.getWindow().getDecorView(), dialog.findViewById(control));
    }

    static void tap(View root, View control) {
        idle();
        assertUsable(root, control, false);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        touch(root, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f);
    }

    private static void touch(View root, float x, float y) {
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        idle();
    }

    /** Taps, at its centre, the Compose screen's first clickable node that shows the label (any, without one). */
    private static void tapCompose(Activity activity, String label) {
        idle();
        View root = activity.getWindow().getDecorView();
        SemanticsNode node = clickable(findCompose(root).getSemanticsOwner().getRootSemanticsNode(), label);
        assertTrue("no clickable " + label, node != null);
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        assertTrue("0 px: " + bounds, bounds.getWidth() > 0 && bounds.getHeight() > 0);
        assertTrue("off the screen: " + bounds, bounds.getLeft() >= 0 && bounds.getTop() >= 0
                && bounds.getRight() <= root.getWidth() && bounds.getBottom() <= root.getHeight());
        touch(root, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
    }

    private static ViewRootForTest findCompose(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = findCompose(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && (label == null
                || String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(label))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void check(Activity activity) throws Exception {
        check(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    static void check(Dialog dialog) throws Exception {
        check(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
    }

    /** Every control and text shown in the window has a size, lies on the screen and is reached by a touch. */
    static void check(String name, View root) throws Exception {
        idle();
        if (Boolean.getBoolean("walk.print")) {
            StartApp.draw(root, new File("target", "walk-" + name + ".png"));
            System.out.println("screen " + name + " " + root.getWidth() + "x" + root.getHeight());
        }
        checkTree(root, root, false, 0);
    }

    private static void checkTree(View root, View view, boolean scrolled, int depth) {
        if (!view.isShown()) {
            return;
        }
        if (Boolean.getBoolean("walk.print")) {
            System.out.println("  ".repeat(depth) + describe(view));
        }
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0;
        if (control) {
            assertUsable(root, view, scrolled);
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkTree(root, ((ViewGroup) view).getChildAt(i), scrolls, depth + 1);
            }
        }
    }

    private static void assertUsable(View root, View view, boolean scrolled) {
        assertTrue("not shown: " + describe(view), view.isShown());
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            fail("0 px: " + describe(view));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight())) {
            fail("off the screen (" + root.getWidth() + "x" + root.getHeight() + "): " + describe(view));
        }
        if (view.isClickable() && !scrolled) {
            View hit = hit(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            if (hit != view && !isAncestor(view, hit) && !isAncestor(hit, view)) {
                fail(describe(view) + " is covered by " + (hit == null ? "nothing" : describe(hit)));
            }
        }
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The topmost clickable view under the point, as a touch there would find it. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String describe(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String id = view.getId() <= 0xffffff ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]" + text;
    }
}
