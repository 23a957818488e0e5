package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bridatro.detector.speed.camera.hud.speedometer.databinding.DialogRemindFloatingWidgetBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.DialogSubscribeSuccessfullyBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogTest {
    public static class HostActivity extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.dialog_loading_layout;
        }
    }

    @Test
    public void notificationDialogRunsOwnerActionOnExploreAndCloses() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        AtomicInteger explored = new AtomicInteger();
        HomeDialog dialog = new HomeDialog(activity, explored::incrementAndGet);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        ((DialogRemindFloatingWidgetBinding) dialog.binding).tvExplore.performClick();
        assertEquals(1, explored.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void welcomeDialogStoresOfferTimeAndGoesWithItsActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        long before = System.currentTimeMillis();
        HomeDialog dialog = new HomeDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BillingPrefHelper.getPrefLong(activity, "PREF_LAST_USED_FLOATING_TIME") >= before);
        assertTrue(((DialogSubscribeSuccessfullyBinding) dialog.binding).ivClose.isShown());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }
}
