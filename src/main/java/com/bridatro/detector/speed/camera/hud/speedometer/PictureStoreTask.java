/*
 * An action registered under the name storePicture that keeps the host's activity, read once at
 * construction.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;

import java.util.Map;

public final class PictureStoreTask extends BaseAction {
    public final Activity activity;

    public PictureStoreTask(ActivityHost host, Map params) {
        super(host, "storePicture");
        this.activity = host.getHostActivity();
    }
}
