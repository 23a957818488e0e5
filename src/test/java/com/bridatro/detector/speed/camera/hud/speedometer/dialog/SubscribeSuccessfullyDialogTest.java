/*
 * Shows SubscribeSuccessfullyDialog over a HelpActivity and checks two effects. Showing it stores
 * a positive PREF_LAST_USED_FLOATING_TIME in the package's ".billing" preferences, and its explore
 * button dismisses it. The activity is driven through its controller so it can be torn down at the
 * end.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bridatro.detector.speed.camera.hud.speedometer.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscribeSuccessfullyDialogTest {
    @Test
    public void showingStoresTheOfferTimeAndExploreCloses() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity activity = controller.get();
        SubscribeSuccessfullyDialog dialog = new SubscribeSuccessfullyDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(activity.getSharedPreferences(activity.getPackageName() + ".billing", Context.MODE_PRIVATE)
                .getLong("PREF_LAST_USED_FLOATING_TIME", 0L) > 0L);

        dialog.binding.tvExplore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Ends the activity's lifecycle after the dialog is gone, so no window is left attached to
        // it.
        controller.pause().stop().destroy();
    }
}
