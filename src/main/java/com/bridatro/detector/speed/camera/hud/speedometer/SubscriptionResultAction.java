/*
 * A Function1 for Kotlin callers: its single argument is cast to Boolean and handed to a new
 * TermsDialog, which is shown on the spot.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.TermsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The subscription screen's terms callback: shows the terms, told whether the trial was on. */
public final class SubscriptionResultAction implements Function1 {
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionResultAction(SubscriptionActivity subscriptionActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object withTrial) {
        // A new dialog is built on each call, so every click shows its own copy.
        new TermsDialog(this.activity, (Boolean) withTrial).show();
        return Unit.INSTANCE;
    }
}
