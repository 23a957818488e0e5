/*
 * Each click dismisses the dialog, then logs the click event with "confirm" or "cancel"; it runs
 * an action only on confirm.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the home notification dialog: 0 confirms (runs the owner's action), 1 cancels. */
public final class HomeDialogClick implements Function0<Unit> {
    private final HomeDialog dialog;
    private final int which;

    public HomeDialogClick(HomeDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        // Any value of which other than 0 is handled as cancel.
        if (which == 0) {
            Analytics.logEvent("home_page_notification_dialog_click", "confirm");
            // The host's action runs only when the host implements Runnable; otherwise confirm
            // just logs and closes.
            if (dialog.host instanceof Runnable) {
                ((Runnable) dialog.host).run();
            }
        } else {
            Analytics.logEvent("home_page_notification_dialog_click", "cancel");
        }
        // Function0<Unit> needs a Unit result, which Kotlin callers ignore.
        return Unit.INSTANCE;
    }
}
