/*
 * Dialog that inflates one of two view bindings by reflection and runs in one of two modes: a
 * floating-widget reminder (mode 0) or a subscription welcome (mode 1). The mode comes from the
 * public constructor used. It picks the layout, the analytics event names logged on display and on
 * back, and the click handlers wired in onCreate. Both modes centre a 280dp window on a
 * transparent background. show and dismiss catch exceptions, so a failing window call only prints
 * a stack trace.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import com.bridatro.detector.speed.camera.hud.speedometer.base.ViewExtKt;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.DialogRemindFloatingWidgetBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.DialogSubscribeSuccessfullyBinding;

import java.lang.reflect.InvocationTargetException;

public final class HomeDialog extends Dialog {
    public final ViewBinding binding;

    public int mode;

    /**
     * Holds the Runnable in mode 0 and the activity in mode 1; onCreate casts it to
     * ComponentActivity only in mode 1, to write a preference.
     */
    public Object host;

    public HomeDialog(BaseActivity baseActivity, Runnable owner) {
        this(baseActivity, DialogRemindFloatingWidgetBinding.class);
        // The mode is assigned after the shared constructor returns; this works because onCreate,
        // which reads it, runs only later, when the dialog is first shown.
        mode = 0;
        host = owner;
    }

    public HomeDialog(ComponentActivity componentActivity) {
        this(componentActivity, DialogSubscribeSuccessfullyBinding.class);
        mode = 1;
        host = componentActivity;
    }

    public HomeDialog(Context context, Class<?> clazz) {
        super(context, R.style.DialogTheme);
        ViewBinding inflated = null;
        try {
            // Calls the binding class's static inflate(LayoutInflater). If that method is missing
            // or throws, the error is printed, binding stays null and no content view is set.
            inflated = (ViewBinding) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(inflated.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        binding = inflated;

        // A lifecycle observer is added only when the context is a ComponentActivity; a plain
        // Context gets none.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(new DialogLifecycleObserver(this));
        }

        getWindow();
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onBackPressed() {
        switch (mode) {
            case 0:
                super.onBackPressed();
                Analytics.logEvent("home_page_notification_dialog_click", "back");
                break;
            // Any mode other than 0 is handled as the welcome dialog.
            default:
                super.onBackPressed();
                Analytics.logEvent("subscription_welcome_dialog_click", "back");
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                super.onCreate(savedInstanceState);
                Analytics.logEvent("home_page_notification_dialog_display");
                Window window = getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = DimenUtil.dpToPx(280.0F);
                window.setAttributes(layoutParams);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The cast matches the binding class chosen by the mode-0 constructor; the tag 0
                // handler goes on the explore button and the tag 1 handler on the close icon.
                DialogRemindFloatingWidgetBinding binding = (DialogRemindFloatingWidgetBinding) (this.binding);
                ViewExtKt.setDebouncedClickListener(binding.tvExplore, new HomeDialogClick(this, 0));
                ViewExtKt.setDebouncedClickListener(binding.ivClose, new HomeDialogClick(this, 1));
                break;
            default:
                super.onCreate(savedInstanceState);
                Analytics.logEvent("subscription_welcome_dialog_display");
                Window window2 = getWindow();
                WindowManager.LayoutParams layoutParams2 = window2.getAttributes();
                layoutParams2.gravity = Gravity.CENTER;
                layoutParams2.width = DimenUtil.dpToPx(280.0F);
                window2.setAttributes(layoutParams2);
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                DialogSubscribeSuccessfullyBinding WelcomeBinding = (DialogSubscribeSuccessfullyBinding) (this.binding);
                ViewExtKt.setDebouncedClickListener(WelcomeBinding.tvExplore, new WelcomeDialogClick(this, 0));
                ViewExtKt.setDebouncedClickListener(WelcomeBinding.ivClose, new WelcomeDialogClick(this, 1));
                // Stores the time the welcome dialog was shown, in epoch milliseconds, under
                // PREF_LAST_USED_FLOATING_TIME.
                PrefUtils.putLong((ComponentActivity) host, "PREF_LAST_USED_FLOATING_TIME", System.currentTimeMillis());
                break;
        }
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
