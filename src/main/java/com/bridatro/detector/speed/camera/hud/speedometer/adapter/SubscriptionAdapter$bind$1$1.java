package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.os.CountDownTimer;

/**
 * Countdown timer created with zero total time and zero tick interval.
 */
public final class SubscriptionAdapter$bind$1$1 extends CountDownTimer {


    protected SubscriptionAdapter$bind$1$1() {
        super(0L, 0L);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125500 ms gives 125 s, which is 2 minutes and 5 seconds; integer division drops
        // the 500 ms.
        long seconds = millisUntilFinished / 1000;
        long minutes = (long) seconds / 60;
        long remainingSeconds = seconds % 60;
        // Every tick ends with a NullPointerException here
        throw null;
    }

    @Override
    public void onFinish() {

    }
}
