/*
 * Robolectric tests that launch the paywall screens, read their Compose content through its
 * semantics tree and click nodes by the text they show. launch keeps each controller so teardown
 * can destroy them all before the last idle and the clearing of purchased ids. idle advances the
 * main looper by 100 ms; waitFor repeats it with short real sleeps for answers that arrive on
 * another thread. texts and click both start from the first Compose host under the window's decor
 * view.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.SettingSubscriptionActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.VipSubscribeActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.SwitchMapStyleDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.TermsDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem;
import com.bridatro.detector.speed.camera.hud.speedometer.views.AutoShrinkText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The paywalls show the stand-in's fallback prices; buying ends "not subscribed"; a held subscription opens the gated map style. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /** The splash paywall's arrow moves for ever: frames run only as the clock is moved on. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Compose's main-thread dispatcher lives for the whole run: its pending work must run before the looper is reset. */
    @After
    public void clearPurchases() {
        // Destroys, in launch order, every activity this test started, so none stays alive into
        // the next test.
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        idle();
        // The purchased ids sit in a singleton, so ids added by one test would otherwise carry
        // into the next.
        BillingService.INSTANCE.purchasedIds.clear();
    }

    @Test
    public void splashProShowsTheWeeklyPriceAndBuyingEndsNotSubscribed() {
        SplashProActivity pro = launch(SplashProActivity.class);
        idle();
        // List.contains needs a whole text entry to match, not a substring.
        assertTrue(texts(pro).contains("Only $3.99/week"));

        click(pro, "Terms & Conditions");
        // The product query answers on a worker thread.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Subscription failed, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.isVip());
        assertFalse(pro.isFinishing());
    }

    @Test
    public void subscriptionShowsPlansTrialAndTerms() {
        SubscriptionActivity sub = launch(SubscriptionActivity.class);
        idle();
        List<String> texts = texts(sub);
        assertTrue(texts.contains("$3.99"));
        assertTrue(texts.contains("$29.99"));
        assertFalse(texts.contains("Enable the free trial"));
        // Waits for the query's own result first; set before it, the hand-made list could be
        // replaced when that result arrives.
        waitFor(() -> sub.vm.getPurchasesLiveData().getValue() != null);

        // A weekly plan with a trial offer shows the trial row and its price.
        sub.vm.getPurchasesLiveData().setValue(new ArrayList<>(Arrays.asList(
                new SubsItem("weekly_subscription", "t", "trial-token", "$", "$0.99", "$3.99", "$3.99", "Weekly", null, null))));
        idle();
        texts = texts(sub);
        assertTrue(texts.contains("Enable the free trial"));
        assertTrue(texts.contains("3-days for $0.99"));

        click(sub, "Terms & Conditions");
        assertTrue(ShadowDialog.getLatestDialog() instanceof TermsDialog);
        assertTrue(((TermsDialog) ShadowDialog.getLatestDialog()).withTrial);
    }

    @Test
    public void subscriptionPlanChoiceEndsNotSubscribed() {
        SubscriptionActivity sub = launch(SubscriptionActivity.class);
        idle();
        waitFor(() -> sub.vm.getPurchasesLiveData().getValue() != null);
        // Lets the screen recompose with the queried plans before the Subscribe node is looked
        // for.
        idle();
        click(sub, "Subscribe");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Subscription failed, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.isVip());
        assertFalse(sub.isFinishing());
    }

    @Test
    public void gatedMapStyleOpensOnceSubscribed() {
        Activity host = launch(SplashProActivity.class);
        SwitchMapStyleDialog dialog = SwitchMapStyleDialog.create(host);
        // -1 means the listener has not been called; a one-element array lets the lambda write it.
        int[] chosen = {-1};
        dialog.listener = style -> chosen[0] = style;
        dialog.show();

        // Without a subscription, the gated style opens SubscriptionActivity and leaves the
        // listener uncalled.
        dialog.findViewById(R.id.cl_terrain_map_style).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(-1, chosen[0]);

        // Restoring finds nothing while the stand-in holds no purchase.
        SubscriptionActivity sub = launch(SubscriptionActivity.class);
        idle();
        click(sub, "Restore");
        assertEquals(-1, chosen[0]);

        BillingService.INSTANCE.purchasedIds.add("weekly_subscription");
        click(sub, "Restore");
        assertTrue(CommonUtils.isVip());
        assertEquals(3, chosen[0]);
        assertFalse(dialog.isShowing());
        assertTrue(sub.isFinishing());
    }

    @Test
    public void vipAndSettingsScreensShowPricesAndBuyingEndsNotSubscribed() {
        VipSubscribeActivity vip = launch(VipSubscribeActivity.class);
        assertEquals("$ 29.99", ((TextView) vip.findViewById(R.id.tv_yearly_price)).getText().toString());
        assertEquals("$ 7.99", ((TextView) vip.findViewById(R.id.tv_monthly_real_price)).getText().toString());
        // A price that still wraps shrinks a sp a draw down to 12sp, and stays there.
        AutoShrinkText price = vip.findViewById(R.id.tv_yearly_price);
        // The newline keeps the text on two lines whatever its size.
        price.setText("$ 29.99\n/ year");
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        for (int draw = 0; draw < 20; draw++) {
            // Each pass measures and lays out the view at exactly 300 x 100 px before drawing it
            // into the bitmap.
            price.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            price.layout(0, 0, 300, 100);
            price.draw(canvas);
        }
        // getTextSize returns px; dividing by scaledDensity gives sp, compared with 12 to within
        // 0.01.
        assertEquals(12, price.getTextSize() / price.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // The store's own product details never come, so the buy stops before a launch.
        vip.findViewById(R.id.cl_buy).performClick();
        assertEquals("Subscription is not available now", ShadowToast.getTextOfLatestToast());

        SettingSubscriptionActivity settings = launch(SettingSubscriptionActivity.class);
        settings.findViewById(R.id.tv_free_trial).performClick();
        assertEquals("Subscription failed", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
    }

    private final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * setup runs create, start, post-create, resume and visible, so the returned activity is on
     * screen.
     */
    private <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        launched.add(controller);
        return controller.get();
    }

    private static void idle() {
        // Moves the main looper's clock by 100 ms and runs what falls due; with frames paused,
        // this is also what lets frames in that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // At most 100 rounds of idle plus a 20 ms sleep, that is about 2 s of real time and 10 s
        // of looper clock; on timeout it returns quietly and the caller's next assert decides.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static SemanticsNode root(Activity activity) {
        // Takes the first Compose host found under the decor view and returns its root semantics
        // node.
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    /**
     * Depth-first with children in index order; the first ViewRootForTest found is returned
     * without searching inside it, and null means none lies under this view.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers every text on the screen in depth-first order, each AnnotatedString as plain text,
     * keeping duplicates.
     */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(root(activity), out, null);
        return out;
    }

    /**
     * Without a click text, all texts of the tree go into one list and the result is null. With
     * one, the first clickable node in depth-first order whose own texts include the click text
     * exactly is returned, or null if there is none.
     */
    private static SemanticsNode collect(SemanticsNode node, List<String> out, String clickText) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
            }
        }
        if (clickText != null && out.contains(clickText) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            // Each child gets a fresh list when clicking, so a parent's texts never make a child
            // match.
            SemanticsNode hit = collect(child, clickText == null ? out : new ArrayList<>(), clickText);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        SemanticsNode node = collect(root(activity), new ArrayList<>(), text);
        AccessibilityAction<?> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        // Lets the click's effects, such as recomposition or a posted toast, run before the caller
        // asserts.
        idle();
    }
}
