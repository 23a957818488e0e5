package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.DialogInterface;

/**
 * Cancel only closes the dialog; the action is not run.
 */
class GPSUtil$4 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public GPSUtil$4() {
    }
}
