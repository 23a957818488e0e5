/*
 * A Function0 for Kotlin callers that holds the activity and a kind; each call either finishes the
 * activity or calls its restore, then returns Unit.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The subscription screen's no-argument callbacks, chosen by kind: 0 closes the screen, any other kind restores. */
public final class SubscriptionAction implements Function0 {
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionAction(SubscriptionActivity subscriptionActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 finishes; every other value, negative ones included, goes to restore.
        if (this.kind == 0) {
            this.activity.finish();
        } else {
            this.activity.restore();
        }
        // Unit.INSTANCE is what a Kotlin () -> Unit expects back.
        return Unit.INSTANCE;
    }
}
