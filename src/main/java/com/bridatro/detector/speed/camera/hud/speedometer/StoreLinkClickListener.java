/*
 * A click handler that opens a store listing for one of three fixed app ids, chosen by kind. It
 * passes message through to StoreLauncher.openStore.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.view.View;

public final class StoreLinkClickListener implements View.OnClickListener {
    /**
     * The values 0 and 1 pick the first two listings; any other value falls through to the default
     * listing.
     */
    public final int kind;
    public final Activity activity;
    public final String message;

    public StoreLinkClickListener(Activity activity, String str, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Failures are printed and swallowed, so a click never propagates an exception.
                try {
                    StoreLauncher.openStore(this.activity, "com.gpsnavigation.maps.driving.directions.routeplanner", this.message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    StoreLauncher.openStore(this.activity, "location.changer.fake.gps.spoof.emulator", this.message);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                try {
                    StoreLauncher.openStore(this.activity, "com.video.downloader.no.watermark.tiktok", this.message);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
