package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Dismisses the dialog when its activity is destroyed, so the window does not outlive it. */
public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
    private final Dialog dialog;

    public DialogLifecycleObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
