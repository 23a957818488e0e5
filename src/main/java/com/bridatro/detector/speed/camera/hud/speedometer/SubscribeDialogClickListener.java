package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.dialog.SubscribeSuccessfullyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the subscription welcome dialog: 0 is the close icon, 1 the explore text; either closes it. */
public final class SubscribeDialogClickListener implements Function0<Unit> {
    private final SubscribeSuccessfullyDialog dialog;
    private final int which;

    public SubscribeDialogClickListener(SubscribeSuccessfullyDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        AnalyticsHelper.logEventWithParam("subscription_welcome_dialog_click", which == 1 ? "confirm" : "cancel");
        return Unit.INSTANCE;
    }
}
