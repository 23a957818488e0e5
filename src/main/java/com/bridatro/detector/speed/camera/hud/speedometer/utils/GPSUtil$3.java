package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens location settings with request code 560, then runs the runnable right away on the same
 * click.
 */
class GPSUtil$3 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Runnable runnable;

    public GPSUtil$3(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 560);
        this.runnable.run();
    }
}
