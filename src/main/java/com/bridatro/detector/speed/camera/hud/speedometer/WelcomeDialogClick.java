/*
 * A no-argument Kotlin click callback: each call closes the dialog, then logs which button was
 * pressed.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the subscription welcome dialog: 0 confirms, 1 cancels; either closes it. */
public final class WelcomeDialogClick implements Function0<Unit> {
    private final HomeDialog dialog;
    private final int which;

    public WelcomeDialogClick(HomeDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        // Any which other than 0 logs as cancel.
        Analytics.logEvent("subscription_welcome_dialog_click", which == 0 ? "confirm" : "cancel");
        return Unit.INSTANCE;
    }
}
