package com.bridatro.detector.speed.camera.hud.speedometer.adconfig;

import com.bridatro.detector.speed.camera.hud.speedometer.AdRequestGate;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

class AdInitConfigManager$3 implements AdRequestGate {
    public AdInitConfigManager$3() {
    }

    @Override
    public boolean shouldRequestAd() {
        // Open ads need a non-VIP user and requestCount of 3 or more; at 0, 1 or 2 nothing is
        // requested.
        return !CommonUtils.isVip() && AdInitConfigManager.requestCount > 2;
    }
}
