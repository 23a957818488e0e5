package com.bridatro.detector.speed.camera.hud.speedometer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;

/**
 * The notification's close button: closes the floating window as dropping it on the delete view
 * does, and stops its service.
 */
public class CloseNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NewMainActivity.isFloatWindowOpen = false;
        PrefsWriter.putBoolean(context, "is_open_float_windows", false);
        if (MyForegroundService.closeListener != null) {
            MyForegroundService.closeListener.onClose();
        }
        context.stopService(new Intent(context, MyForegroundService.class));
    }
}
