/*
 * Centered dialog, 280 dp wide on a transparent window, whose view comes from the binding
 * BaseDialog provides. onCreate logs a display event and gives the close and explore buttons
 * debounced listeners, RemindDialogClickListener with codes 0 and 1; back press logs a click event
 * with param back. The explore Runnable is kept in a public field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bridatro.detector.speed.camera.hud.speedometer.AnalyticsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.DimenUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.RemindDialogClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.base.ViewExtKt;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.DialogRemindFloatingWidgetBinding;

public final class RemindFloatingWidgetDialog extends BaseDialog<DialogRemindFloatingWidgetBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final Runnable onExploreAction;

    public RemindFloatingWidgetDialog(BaseActivity baseActivity, Runnable onExploreAction) {
        super(baseActivity);
        this.onExploreAction = onExploreAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged from onCreate, which a Dialog runs on its first show, not on every show.
        AnalyticsHelper.logEvent("home_page_notification_dialog_display");
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = DimenUtil.dpToPxSystem(280.0f);
        window.setAttributes(attributes);
        // Transparent window background, so only the layout's own shapes are drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DialogRemindFloatingWidgetBinding binding = this.binding;
        ViewExtKt.setDebouncedClickListener(binding.ivClose, new RemindDialogClickListener(this, 0));
        ViewExtKt.setDebouncedClickListener(binding.tvExplore, new RemindDialogClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The param value back separates this event from the button clicks.
        AnalyticsHelper.logEventWithParam("home_page_notification_dialog_click", "back");
    }
}
