/*
 * Centered 280 dp dialog over a transparent window, built from BaseDialog's view binding for a
 * host activity. onCreate logs a display event, gives the close and explore buttons debounced
 * SubscribeDialogClickListener instances with codes 0 and 1, and then records the current time in
 * a preferences file; back press logs a click event with param back.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bridatro.detector.speed.camera.hud.speedometer.AnalyticsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.DimenUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.SubscribeDialogClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.base.ViewExtKt;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.DialogSubscribeSuccessfullyBinding;

public final class SubscribeSuccessfullyDialog extends BaseDialog<DialogSubscribeSuccessfullyBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept as the Context whose preferences onCreate writes to.
     */
    public final AppCompatActivity hostActivity;

    public SubscribeSuccessfullyDialog(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        this.hostActivity = appCompatActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged in onCreate, which runs on the first show only.
        AnalyticsHelper.logEvent("subscription_welcome_dialog_display");
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = DimenUtil.dpToPxSystem(280.0f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DialogSubscribeSuccessfullyBinding binding = this.binding;
        ViewExtKt.setDebouncedClickListener(binding.ivClose, new SubscribeDialogClickListener(this, 0));
        ViewExtKt.setDebouncedClickListener(binding.tvExplore, new SubscribeDialogClickListener(this, 1));
        // Wall-clock milliseconds since the epoch from System.currentTimeMillis.
        long currentTimeMillis = System.currentTimeMillis();
        // Remember when the floating widget was last offered, in the billing preferences
        Context context = this.hostActivity;
        // File named package name plus .billing, mode 0 being MODE_PRIVATE; for package a.b the
        // file is a.b.billing.
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName() + ".billing", 0).edit();
        editor.putLong("PREF_LAST_USED_FLOATING_TIME", currentTimeMillis);
        // apply writes in the background, so onCreate does not wait on disk.
        editor.apply();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsHelper.logEventWithParam("subscription_welcome_dialog_click", "back");
    }
}
