package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.DialogInterface;

/**
 * Cancel only closes the dialog; location settings stay unchanged.
 */
class GPSUtil$2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public GPSUtil$2() {
    }
}
