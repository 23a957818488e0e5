package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the system location settings. The result comes back to the activity under request code
 * 560.
 */
class GPSUtil$1 implements DialogInterface.OnClickListener {
    public final Activity activity;

    public GPSUtil$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 560);
    }
}
