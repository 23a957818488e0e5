package com.bridatro.detector.speed.camera.hud.speedometer.adconfig;

import com.bridatro.detector.speed.camera.hud.speedometer.AdEnabledCondition;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

class AdInitConfigManager$1 implements AdEnabledCondition {
    public AdInitConfigManager$1() {
    }

    @Override
    public boolean isAdEnabled() {
        // Ads run only for non-VIP users; this is the condition kept, as it is assigned last.
        return !CommonUtils.isVip();
    }
}
