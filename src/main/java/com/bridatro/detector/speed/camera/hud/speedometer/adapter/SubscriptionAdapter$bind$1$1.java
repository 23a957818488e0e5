package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.os.CountDownTimer;

import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ItemSubscriptionBinding;

import java.util.Locale;

/**
 * Counts a discount row down once a second, showing the time left as hours, minutes and seconds.
 */
public final class SubscriptionAdapter$bind$1$1 extends CountDownTimer {
    private final ItemSubscriptionBinding binding;

    SubscriptionAdapter$bind$1$1(ItemSubscriptionBinding binding, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125500 ms gives 125 s, which is 2 minutes and 5 seconds; integer division drops
        // the 500 ms.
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
