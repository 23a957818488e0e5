/*
 * Checks that SubscriptionAdapter binds the first two plans from BillingHelper.subscriptions into
 * a two-column grid, and that clicking a row moves the selection mark to it. The RecyclerView is
 * built by hand on a bare activity, so the test measures and lays it out itself before reading the
 * row views.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionAdapterTest {
    /**
     * Exact 1080 by 1920 specs give the grid a real size; without a layout pass the RecyclerView
     * creates no child views to read.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads by child index, which matches the adapter position only because both rows fit on
     * screen at once.
     */
    private static String text(RecyclerView rv, int row, int id) {
        return ((android.widget.TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void bindsPlanRowsAndClickSelectsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        // Rows are match_parent high: two spans put both plans on screen side by side.
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        SubscriptionAdapter adapter = new SubscriptionAdapter();
        adapter.setItems(Arrays.asList(BillingHelper.subscriptions.get(0), BillingHelper.subscriptions.get(1)));
        rv.setAdapter(adapter);
        layOut(rv);

        assertEquals(2, rv.getChildCount());
        assertEquals("Weekly", text(rv, 0, R.id.tvDuration));
        assertEquals("$3.99", text(rv, 0, R.id.tvPrice));
        assertEquals("$7.99", text(rv, 1, R.id.tvPrice));
        assertEquals("$1.99", text(rv, 1, R.id.tvWeeklyPrice));
        // Before any click, the second plan shows no discount group and its selection mark is
        // hidden.
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.groupDiscount).getVisibility());
        assertEquals(View.INVISIBLE, rv.getChildAt(1).findViewById(R.id.ivSelected).getVisibility());

        rv.getChildAt(1).performClick();
        // A second layout pass lets any rebinding the click requested reach the row views before
        // they are checked again.
        layOut(rv);

        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.INVISIBLE, rv.getChildAt(0).findViewById(R.id.ivSelected).getVisibility());
    }
}
