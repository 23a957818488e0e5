/*
 * Each click dismisses the dialog, then logs the same event name the home dialog uses, told apart
 * only by the value "explore" or "close". The log goes through AnalyticsHelper, so nothing is
 * logged while Analytics has no context.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.dialog.RemindFloatingWidgetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the floating-widget reminder: 0 is the close icon, 1 the explore text (runs the dialog's action). */
public final class RemindDialogClickListener implements Function0<Unit> {
    private final RemindFloatingWidgetDialog dialog;
    private final int which;

    public RemindDialogClickListener(RemindFloatingWidgetDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        // Any value of which other than 1 is handled as close.
        if (which == 1) {
            AnalyticsHelper.logEventWithParam("home_page_notification_dialog_click", "explore");
            // The action is called directly, so onExploreAction must be set before explore can be
            // clicked.
            dialog.onExploreAction.run();
        } else {
            AnalyticsHelper.logEventWithParam("home_page_notification_dialog_click", "close");
        }
        return Unit.INSTANCE;
    }
}
