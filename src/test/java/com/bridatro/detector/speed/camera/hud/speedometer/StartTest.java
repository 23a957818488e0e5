/*
 * Runs the splash under Robolectric and checks where it hands on. A first start goes to the
 * language screen, and a second start in the same app goes to the paywall. A returning user
 * holding a purchase goes to the main screen, and the splash button reaches the main screen with
 * the check vip flag kept.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.LanguageSettingActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void notSubscribed() {
        // BillingService.INSTANCE is one object shared by every test in the JVM, so ids left in
        // purchasedIds would make the next test start as a subscribed user.
        BillingService.INSTANCE.purchasedIds.clear();
    }

    /** Shows the splash as Android would and returns what it hands on to once its ad step is over. */
    private Intent startSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // If nothing starts within the poll, next is null and the callers' getComponent() throws
        // instead of asserting.
        Intent next = StartApp.nextStarted(app);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void splashInsideRadarAppHandsOnToLanguageScreenFirstThenPaywall() throws Exception {
        assertTrue(app instanceof RadarApp);
        Intent first = startSplash();
        assertEquals(LanguageSettingActivity.class.getName(), first.getComponent().getClassName());
        // -1 is returned only when the extra is missing, so this also proves the splash put
        // extra_from 0.
        assertEquals(0, first.getIntExtra("extra_from", -1));

        // Nothing is reset between the two starts, so the different target comes from state the
        // first start left behind.
        assertEquals(SplashProActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void returningProUserGoesToMainScreen() throws Exception {
        PrefsWriter.putBoolean(app, "has_launched_before", true);
        BillingService.INSTANCE.purchasedIds.add("vip");
        assertEquals(NewMainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void splashButtonGoesToMainScreenWithCheckVip() {
        Intent launch = new Intent(app, SplashActivity.class).putExtra("check vip", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().start().resume().get();
        splash.mBtnSplash.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("check vip", false));
        assertTrue(splash.isFinishing());
    }
}
