/*
 * Lists subscription plans as selectable rows and runs a one-day countdown in each discounted row.
 * bindItem fills the plain price views for every row and marks the row that matches the selected
 * position. For a discounted item it also shows the discount group and starts a timer, which it
 * keeps in the adapter's list. Detaching the adapter from its RecyclerView cancels all those
 * timers and forgets them.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ItemSubscriptionBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SubscriptionAdapter extends SingleViewHolderAdapter<SubsItem, ItemSubscriptionBinding> {
    /** How long a discount row counts down: one day. */
    static final long COUNT_DOWN_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Holds every timer started by bindItem until onDetachedFromRecyclerView cancels and clears
     * them.
     */
    private final List<CountDownTimer> timers = new ArrayList<>();

    /**
     * Returning the position gives every row its own view type, so a holder bound to one plan is
     * never recycled for another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        SubsItem item = getItems().get(position);
        ItemSubscriptionBinding binding = (ItemSubscriptionBinding) holder.binding;
        boolean selected = position == getSelectedPosition();
        binding.tvDuration.setText(item.title);
        binding.tvPrice.setText(item.originPrice);
        binding.tvWeeklyPrice.setText(item.weeklyPrice);
        binding.ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        binding.bgNormal.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        if (item.hasDiscount()) {
            binding.groupDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscountDuration.setText(item.title);
            binding.tvDiscountPrice.setText(item.discountPrice);
            binding.tvOriginalPrice.setText(item.originPrice);
            // OR-ing the flag keeps whatever paint flags the view already has and adds only the
            // strike-through.
            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvWeeklyDiscountPrice.setText(item.weeklyPrice);
            binding.ivDiscountSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            binding.ivDiscountNormal.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
            // A new timer is started on every bind of a discounted row, and each is tracked so
            // detach can cancel it.
            timers.add(new DiscountCountDownTimer(binding, COUNT_DOWN_MILLIS).start());
        } else {
            binding.groupDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    /**
     * Counts a discount row down once a second, showing the time left as hours, minutes and seconds.
     */
    public static final class DiscountCountDownTimer extends CountDownTimer {
        private final ItemSubscriptionBinding binding;

        DiscountCountDownTimer(ItemSubscriptionBinding binding, long millisInFuture) {
            super(millisInFuture, 1000L);
            this.binding = binding;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the leftover milliseconds. Example: 3723500 ms left gives
            // 3723 seconds, 62 minutes and 3 seconds, shown as 01, 02 and 03.
            long seconds = millisUntilFinished / 1000;
            long minutes = (long) seconds / 60;
            long remainingSeconds = seconds % 60;
            binding.tvHour.setText(String.format(Locale.US, "%02d", minutes / 60));
            binding.tvMinute.setText(String.format(Locale.US, "%02d", minutes % 60));
            binding.tvSecond.setText(String.format(Locale.US, "%02d", remainingSeconds));
        }

        @Override
        public void onFinish() {

        }
    }
}
