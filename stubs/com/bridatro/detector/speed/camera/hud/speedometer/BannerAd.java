// Stand-in for the ad SDK's loaded banner (never made here: no ad loads) (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAd implements AdResult {
    public AdView adView;

    /** The banner view of a loaded ad. */
    public static final class AdView extends FrameLayout {
        public AdView(Context context) {
            super(context);
        }

        public Object getResponseInfo() {
            return null;
        }
    }
}
