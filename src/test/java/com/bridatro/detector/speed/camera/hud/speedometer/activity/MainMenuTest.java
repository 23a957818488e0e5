/*
 * Robolectric tests of the main screen reached from the splash screen. They cover the feature rows
 * that launch screens and the settings screen storing unit, warning percentage and warning
 * distance. They also cover the rating and exit dialogs on back, and the floating-window switch
 * with free trials, location checks, overlay permission and subscription. Static flags on
 * NewMainActivity, the test purchase state and ButterKnife's debounce flag outlive a single test,
 * so they are reset before or after each one. Dialogs are fetched with
 * ShadowDialog.getLatestDialog after the main looper is idled.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.SplashActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.TestPurchases;
import com.bridatro.detector.speed.camera.hud.speedometer.TrialDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.ExitDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.RateDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.service.MyForegroundService;
import com.bridatro.detector.speed.camera.hud.speedometer.views.PickerScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * ButterKnife's debounced clicks stay off until the main looper runs the re-enable it posts; a
     * test that ended before that (its queue is dropped) would leave every later click ignored.
     */
    @Before
    public void clicksEnabled() throws Exception {
        // The field is private and static, so it is opened by reflection and set with a null
        // target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void resetStatics() {
        // Reset so the next test starts with the window closed, no overlay wait pending and no
        // subscription.
        NewMainActivity.isFloatWindowOpen = false;
        NewMainActivity.waitingForOverlayPermission = false;
        TestPurchases.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the splash's go button to the main screen, as the program goes. */
    private static NewMainActivity openMain() {
        // The splash's button click is expected to start the main screen, which is then built from
        // that exact intent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        splash.findViewById(R.id.btn_splash).performClick();
        idle();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), toMain.getComponent().getClassName());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();
        idle();
        return main;
    }

    private static String click(NewMainActivity main, View view) {
        view.performClick();
        idle();
        // Each call takes the click's intent off the started queue, so the next click is checked
        // on its own; a click that starts nothing makes this throw.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachFeatureRowStartsItsScreen() {
        NewMainActivity main = openMain();
        assertEquals(View.VISIBLE, main.binding.getRoot().getVisibility());
        assertEquals(SpeedometerActivity.class.getName(), click(main, main.binding.clSpeedometer));
        assertEquals(DrivingModeActivity.class.getName(), click(main, main.binding.clDrivingMode));
        assertEquals(RadarDetectorActivity.class.getName(), click(main, main.binding.bgDetector));
        assertEquals(RadarMapActivity.class.getName(), click(main, main.binding.bgMap));
        assertEquals(FinderRouteActivity.class.getName(), click(main, main.binding.bgRouteFinder));
        assertEquals(TrafficActivity.class.getName(), click(main, main.binding.bgTraffic));
        assertEquals(SettingActivity.class.getName(), click(main, main.binding.ivSetting));
        // Only the name's end is compared for the VIP screen.
        assertTrue(click(main, main.binding.lavVip).endsWith(".activity.VipSubscribeActivity"));
    }

    @Test
    public void settingsStoreTheUnitAndTheWarningPercentage() {
        NewMainActivity main = openMain();
        main.binding.ivSetting.performClick();
        idle();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();

        settings.binding.cvSpeedUnit.performClick();
        // The first click switches the unit to 1 and the second back to 2; each default differs
        // from the expected value, so a missing write fails.
        assertEquals(1, PrefsWriter.getInt(settings, 2, "SAVE_UNIT"));
        assertEquals(settings.getString(R.string.menu_km_h), settings.binding.tvSettingSpeedUnitSelected.getText().toString());
        settings.binding.cvSpeedUnit.performClick();
        assertEquals(2, PrefsWriter.getInt(settings, 1, "SAVE_UNIT"));

        // Drag the picker up by two values (10 -> 20) and confirm.
        settings.binding.bgWarning.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        PickerScrollView picker = dialog.findViewById(R.id.picker_scrollView);
        // The drag starts at the picker's vertical center and moves up one fifth of its height per
        // move; down, two moves and up form one gesture.
        float step = picker.getHeight() / 5f;
        float y = picker.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y - 2 * step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y - 2 * step, 0));
        dialog.findViewById(R.id.btn_warning_percentage_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        // Default 10 differs from 20, so the assertion proves the OK button stored the picked
        // value.
        assertEquals(20, PrefsWriter.getInt(settings, 10, "WARNING_PERCENTAGE"));
        assertEquals("20%", settings.binding.tvWarningPercentageSelected.getText().toString());

        // OK without moving the picker keeps the stored value.
        settings.binding.bgWarning.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_warning_percentage_dialog_ok).performClick();
        assertEquals(20, PrefsWriter.getInt(settings, 10, "WARNING_PERCENTAGE"));

        // Typed digits that would pass the maximum distance are refused; the rest is stored.
        settings.binding.etWarningDistanceNum.setText("");
        // Appending one digit at a time passes each through the field's input check: "2", "5", "0"
        // give 250, and both later zeros are refused, since 2500 is expected to exceed the
        // maximum.
        for (char digit : "25000".toCharArray()) {
            settings.binding.etWarningDistanceNum.append(String.valueOf(digit));
        }
        assertEquals("250", settings.binding.etWarningDistanceNum.getText().toString());
        // Each accepted keystroke is stored at once, so 250 is saved without any confirm step.
        assertEquals(250, PrefsWriter.getInt(settings, 500, "WARNING_DISTANCE"));

        // Digits typed over a selection replace it; a pasted decimal is refused.
        settings.binding.etWarningDistanceNum.getText().replace(1, 3, "9");
        assertEquals("29", settings.binding.etWarningDistanceNum.getText().toString());
        // Inserting "1.5" at the end is refused as a whole, so both text and stored value stay at
        // 29.
        settings.binding.etWarningDistanceNum.getText().replace(2, 2, "1.5");
        assertEquals("29", settings.binding.etWarningDistanceNum.getText().toString());
        assertEquals(29, PrefsWriter.getInt(settings, 500, "WARNING_DISTANCE"));
        idle();
    }

    @Test
    public void backOnFirstRunOffersExitAndExitFinishes() {
        // Built directly, with "has_launched_before" unset, the first back press is expected to
        // offer exit, not a rating.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        dialog.findViewById(R.id.btn_exit_dialog_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksForARatingUntilAnsweredThenOffersExit() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Marking an earlier launch makes back ask for a rating first.
        PrefsWriter.putBoolean(main, "has_launched_before", true);
        main.onBackPressed();
        idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.tv_rate_dialog_refuse_btn).performClick();
        assertFalse(rate.isShowing());
        // Refusing counts as an answer: "has_rated" is stored and the screen stays open, so the
        // next back press offers exit.
        assertTrue(PrefsWriter.getBoolean(main, "has_rated", false));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }

    @Test
    public void rateIsAskedAgainOnlyAfterTwoHours() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        PrefsWriter.putBoolean(main, "has_launched_before", true);
        // show() is called directly, outside any back press, so the two-hour wait applies to the
        // dialog itself; a second dialog right after the first stays hidden.
        RateDialog first = new RateDialog(main);
        first.show();
        assertTrue(first.isShowing());
        first.dismiss();
        RateDialog soon = new RateDialog(main);
        soon.show();
        assertFalse(soon.isShowing());
    }

    /** The switch's click, then the trial dialog it shows, if any. */
    private static TrialDialog switchOn(NewMainActivity main) {
        main.binding.ivSwitchWindows.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no trial dialog is showing, so callers can assert that none appeared.
        return dialog instanceof TrialDialog && dialog.isShowing() ? (TrialDialog) dialog : null;
    }

    @Test
    public void withoutASubscriptionEachFreeTrialOpensTheWindowThenTheVipScreenOpens() {
        // Overlay, location service and location permission are all granted, so only the trial
        // count decides what happens.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Counts down from 3: the label shows the trials left before use, and each start opens the
        // window, starts the foreground service and lowers "free trial time" by one.
        for (int left = 3; left > 0; left--) {
            TrialDialog trial = switchOn(main);
            assertEquals("Free trials left: " + left, ((TextView) trial.findViewById(R.id.tv_trials_left)).getText().toString());
            trial.findViewById(R.id.btn_start_trial).performClick();
            assertFalse(trial.isShowing());
            assertTrue(main.hudShowing);
            assertEquals(MyForegroundService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
            assertEquals(left - 1, PrefsWriter.getInt(main, 3, "free trial time"));
            // Off goes straight through.
            main.binding.ivSwitchWindows.performClick();
            idle();
            assertFalse(main.hudShowing);
        }
        // With no trials left, no dialog shows and the VIP screen starts instead.
        assertEquals(null, switchOn(main));
        assertEquals(VipSubscribeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.hudShowing);
    }

    @Test
    public void aTrialIsNotUsedWithoutLocationOrWhileTheOverlayPermissionIsAskedFor() {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(false);
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        // Without location permission, starting a trial only shows the permission toast.
        switchOn(main).findViewById(R.id.btn_start_trial).performClick();
        assertEquals(main.getString(R.string.please_turn_on_location_permissions), ShadowToast.getTextOfLatestToast());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but location off, the toast asks for GPS instead, so the
        // permission is checked before the location service.
        switchOn(main).findViewById(R.id.btn_start_trial).performClick();
        assertEquals(main.getString(R.string.please_turn_on_gps_or_location_information), ShadowToast.getTextOfLatestToast());

        shadowOf(locationManager).setLocationEnabled(true);
        // With location on but overlays refused, the overlay settings screen is requested, the
        // wait flag is set, and the trial count stays at 3.
        switchOn(main).findViewById(R.id.btn_start_trial).performClick();
        assertTrue(NewMainActivity.waitingForOverlayPermission);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.hudShowing);
        assertEquals(3, PrefsWriter.getInt(main, 3, "free trial time"));

        // Back with the permission: the trial is offered again, not given.
        ShadowSettings.setCanDrawOverlays(true);
        // Pause then resume stands for coming back from the settings screen; the trial dialog is
        // offered again instead of the window opening.
        controller.pause().resume();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TrialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.hudShowing);
    }

    @Test
    public void aSubscriberTurnsTheWindowOnOnceOverlaysAreAllowed() {
        // A subscriber gets no trial dialog and goes straight to the overlay settings.
        TestPurchases.subscribe();
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        assertEquals(null, switchOn(main));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // On return with overlays allowed, the window opens and is recorded in the static flag,
        // the stored preference and the switch's selected state, while the trial count stays at 3.
        controller.pause().resume();
        assertTrue(main.hudShowing);
        assertTrue(NewMainActivity.isFloatWindowOpen);
        assertTrue(PrefsWriter.getBoolean(main, "is_open_float_windows", false));
        assertTrue(main.binding.ivSwitchWindows.isSelected());
        assertEquals(3, PrefsWriter.getInt(main, 3, "free trial time"));
    }
}
