/*
 * Robolectric tests that move the process lifecycle by hand and read which activity the observer
 * starts from a foreground HelpActivity. Setup resets the observer's static counter, launches the
 * activity, marks the process resumed and drops any intents already queued; teardown clears the
 * purchased ids in the BillingService singleton and destroys the activity.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** RadarApp's process observer: a return from the background shows the paywall to non-VIP users. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest {
    private ActivityController<HelpActivity> controller;
    private LifecycleRegistry process;

    @Before
    public void openApp() {
        // A static field outlives each test, so it is zeroed before any return is simulated here.
        AppLifecycleObserver.requestCount = 0;
        controller = Robolectric.buildActivity(HelpActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The app is in front: its first start (the observer skips it).
        process.setCurrentState(Lifecycle.State.RESUMED);
        // Without this, an intent started during setup would be read as the first return's result.
        shadowOf(controller.get()).clearNextStartedActivities();
    }

    @After
    public void close() {
        BillingService.INSTANCE.purchasedIds.clear();
        controller.pause().stop().destroy();
    }

    /**
     * A return is a drop to CREATED and a rise back to RESUMED; it yields the next started
     * activity, or null if none was started.
     */
    private Intent returnFromBackground() {
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.RESUMED);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void returnOpensThePaywallAtMostTwice() {
        Intent first = returnFromBackground();
        assertNotNull(first);
        assertEquals(SplashProActivity.class.getName(), first.getComponent().getClassName());
        // The first return counts one, so three more may add at most one for the assert below.
        int opened = 1;
        for (int i = 0; i < 3; i++) {
            if (returnFromBackground() != null) {
                opened++;
            }
        }
        assertTrue(opened <= 2);
    }

    @Test
    public void vipReturnOpensNothing() {
        BillingService.INSTANCE.purchasedIds.add("yearly_subscription_discount");
        assertNull(returnFromBackground());
    }
}
