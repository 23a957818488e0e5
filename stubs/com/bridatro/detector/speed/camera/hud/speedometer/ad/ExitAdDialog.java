// Stand-in for the ad SDK's exit ad: no ad network here, so no ad is loaded and nothing is shown.
package com.bridatro.detector.speed.camera.hud.speedometer.ad;

import android.app.Activity;
import android.util.Log;

public final class ExitAdDialog {
    public static void showExitAd(Activity activity, Runnable onClosed) {
        Log.d("ExitAdDialog", "no exit ad loaded");
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
