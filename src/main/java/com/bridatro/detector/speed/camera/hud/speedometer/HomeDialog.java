package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;

public final class HomeDialog extends Dialog {
    public final DialogBinding binding;

    public int mode;

    public Object host;

    public HomeDialog(BaseActivity baseActivity, DialogOwner owner) {
        this(baseActivity, HomeDialogBinding.class);
        mode = 0;
        host = owner;
    }

    public HomeDialog(ComponentHost componentActivity) {
        this(componentActivity, WelcomeDialogBinding.class);
        mode = 1;
        host = componentActivity;
    }

    public HomeDialog(Context context, Class<?> clazz) {
        super(context, R.style.DialogTheme);
        DialogBinding inflated = null;
        try {
            inflated = (DialogBinding) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(inflated.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        binding = inflated;

        if (context instanceof ComponentHost) {
            ((ComponentHost) context).getLifecycle().addObserver(new DialogLifecycleObserver(this));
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
                layoutParams.width = ByteUtils.dpToPx(280.0F);
                window.setAttributes(layoutParams);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                HomeDialogBinding binding = (HomeDialogBinding) (this.binding);
                ScopeContextFactory.bindClick(binding.btnConfirm, new HomeDialogClick(this, 0));
                ScopeContextFactory.bindClick(binding.btnCancel, new HomeDialogClick(this, 1));
                break;
            default:
                super.onCreate(savedInstanceState);
                Analytics.logEvent("subscription_welcome_dialog_display");
                Window window2 = getWindow();
                WindowManager.LayoutParams layoutParams2 = window2.getAttributes();
                layoutParams2.gravity = Gravity.CENTER;
                layoutParams2.width = ByteUtils.dpToPx(280.0F);
                window2.setAttributes(layoutParams2);
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                WelcomeDialogBinding WelcomeBinding = (WelcomeDialogBinding) (this.binding);
                ScopeContextFactory.bindClick(WelcomeBinding.btnConfirm, new WelcomeDialogClick(this, 0));
                ScopeContextFactory.bindClick(WelcomeBinding.btnCancel, new WelcomeDialogClick(this, 1));
                PrefUtils.putLong((ComponentHost) host, "PREF_LAST_USED_FLOATING_TIME", System.currentTimeMillis());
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
