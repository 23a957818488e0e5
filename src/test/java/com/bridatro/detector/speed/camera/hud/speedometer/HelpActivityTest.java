/*
 * Robolectric tests of HelpActivity's two pages and exits, read through the activity's binding.
 * The page test moves from page 0 to page 1 with Next, checking that the index markers' selection
 * and the Next and Go buttons swap, then expects Go to start SplashProActivity and finish the
 * activity. The second test marks every subscription id as purchased before launch, so Skip starts
 * NewMainActivity instead.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    /**
     * The BillingService singleton outlives each test, so purchases added here must not reach the
     * next one.
     */
    @After
    public void dropPurchases() {
        BillingService.INSTANCE.purchasedIds.clear();
    }

    private HelpActivity launch() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Runs main-thread work posted during setup before the caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pagesStepWithNextAndEndWithGo() {
        HelpActivity activity = launch();
        assertEquals(0, activity.binding.viewPager2.getCurrentItem());
        assertTrue(activity.binding.tvIndex1.isSelected());
        assertEquals(View.VISIBLE, activity.binding.btnNext.getVisibility());
        assertEquals(View.GONE, activity.binding.btnGo.getVisibility());

        activity.binding.btnNext.performClick();
        // Lets work posted by the click run before page 1 is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager2.getCurrentItem());
        assertFalse(activity.binding.tvIndex1.isSelected());
        assertTrue(activity.binding.tvIndex2.isSelected());
        assertEquals(View.GONE, activity.binding.btnNext.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnGo.getVisibility());

        activity.binding.btnGo.performClick();
        // not subscribed: the subscription offer comes next
        assertEquals(SplashProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscribedUserSkipsToTheMainScreen() {
        // Added before launch, so the held subscriptions are in place from the activity's
        // creation.
        BillingService.INSTANCE.purchasedIds.addAll(BillingService.INSTANCE.params.subscriptionIds);
        HelpActivity activity = launch();
        activity.binding.btnSkip.performClick();
        assertEquals(NewMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
