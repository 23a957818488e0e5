/*
 * Drives the floating speed window end to end. The main screen's switch starts
 * MyForegroundService, which adds a float view and a delete view to the window manager, and a
 * simulated GPS fix sets the speed text. The window closes either when it is dragged onto the
 * delete view or when the notification's close broadcast arrives. Static flags on NewMainActivity,
 * MyForegroundService, LocationHelper and TestPurchases carry state between screens, so they are
 * reset after each test. Robolectric only records started services, so the test creates and starts
 * the service itself from the recorded intent.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.service;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.TestPurchases;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's debouncing listener keeps a static flag that a click clears until a posted
        // task sets it again. Forcing it true keeps a flag left false by an earlier test from
        // swallowing this test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        // Reports that the app may draw overlays, so the switch has no overlay permission to wait
        // for.
        ShadowSettings.setCanDrawOverlays(true);
        // A subscriber's switch opens the window at once (the free trial is MainMenuTest's).
        TestPurchases.subscribe();
    }

    @After
    public void resetStatics() {
        LocationHelper.stopGpsUpdates();
        NewMainActivity.isFloatWindowOpen = false;
        NewMainActivity.waitingForOverlayPermission = false;
        MyForegroundService.floatWindowShown = false;
        MyForegroundService.closeListener = null;
        TestPurchases.clear();
    }

    private List<View> windows() {
        // The shadow keeps every view added through the window manager, which is how the tests see
        // whether the float and delete views are on screen.
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(WindowManager.class));
        return windowManager.getViews();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen's switch on, its service started as Android would start it. */
    private MyForegroundService openFromMain(NewMainActivity main) {
        main.binding.ivSwitchWindows.performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyForegroundService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, as the system would
        // after the recorded startService.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class, started).create().startCommand(0, 1).get();
        idle();
        return service;
    }

    private static MotionEvent touch(int action, float rawX, float rawY) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, rawX, rawY, 0);
        // Touched at the window's top-left corner: the view's own coordinates are 0, 0.
        event.offsetLocation(-rawX, -rawY);
        return event;
    }

    @Test
    public void switchOpensTheWindowAFixShowsItsSpeedAndDroppingItOnDeleteClosesIt() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        MyForegroundService service = openFromMain(main);

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(R.layout.notification12, notification.contentView.getLayoutId());
        List<View> windows = windows();
        assertTrue(windows.contains(service.floatView));
        assertTrue(windows.contains(service.deleteView));
        assertTrue(PrefsWriter.getBoolean(app, "is_open_float_windows", false));

        // 25 m/s in the default unit, mph.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.29);
        fix.setSpeed(25f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        // 25 m/s is 25 × 3600 / 1609.344 ≈ 55.9 mph, shown as 56.
        assertEquals("56", ((TextView) service.floatView.findViewById(R.id.tv_speed)).getText().toString());

        // Dragged to the bottom middle, over the delete view, and let go there.
        View floatView = service.floatView;
        View.OnTouchListener drag = shadowOf(floatView).getOnTouchListener();
        // Touch down starts the drag, which is expected to reveal the delete view.
        drag.onTouch(floatView, touch(MotionEvent.ACTION_DOWN, 10, service.screenHeight / 4f));
        assertEquals(View.VISIBLE, service.deleteView.getVisibility());
        // This bottom-centre spot for the window's top-left corner puts it over the delete view,
        // and the move has to set overDelete before the release.
        float x = (service.screenWidth - floatView.getWidth()) / 2f;
        float y = service.screenHeight - floatView.getHeight();
        drag.onTouch(floatView, touch(MotionEvent.ACTION_MOVE, x, y));
        assertTrue(service.overDelete);
        drag.onTouch(floatView, touch(MotionEvent.ACTION_UP, x, y));
        idle();

        // Releasing over the delete view is expected to remove both views, clear the stored and
        // static open flags, reset the main screen's HUD state, and stop the service and its
        // foreground notification.
        windows = windows();
        assertFalse(windows.contains(floatView));
        assertFalse(windows.contains(service.deleteView));
        assertFalse(PrefsWriter.getBoolean(app, "is_open_float_windows", true));
        assertFalse(NewMainActivity.isFloatWindowOpen);
        assertFalse(main.hudShowing);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void draggedElsewhereTheWindowStaysAndTheNotificationsCloseButtonClosesIt() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        MyForegroundService service = openFromMain(main);
        View floatView = service.floatView;
        View.OnTouchListener drag = shadowOf(floatView).getOnTouchListener();
        drag.onTouch(floatView, touch(MotionEvent.ACTION_DOWN, 10, 100));
        drag.onTouch(floatView, touch(MotionEvent.ACTION_MOVE, 40, 150));
        drag.onTouch(floatView, touch(MotionEvent.ACTION_UP, 40, 150));
        assertFalse(service.overDelete);
        assertEquals(View.GONE, service.deleteView.getVisibility());
        // The finger moved by 30, 50 between down and move. So the assertions imply the window
        // started at x 0, y screenHeight / 4 and followed the finger: 0 + 30, and screenHeight / 4
        // + 50.
        assertEquals(30, service.layoutParams.x);
        assertEquals(service.screenHeight / 4 + 50, service.layoutParams.y);
        assertTrue(windows().contains(floatView));
        assertTrue(NewMainActivity.isFloatWindowOpen);

        // The close button's broadcast, as MyForegroundNotification addresses it.
        app.sendBroadcast(new Intent("location.changer.fake.gps.spoof.emulator.CLOSE_NOTIFICATION").setPackage(app.getPackageName()));
        idle();
        // The close broadcast ends in a stopService call for MyForegroundService, which the shadow
        // application records.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(MyForegroundService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(NewMainActivity.isFloatWindowOpen);
        assertFalse(main.hudShowing);
        assertFalse(PrefsWriter.getBoolean(app, "is_open_float_windows", true));
    }
}
