package com.bridatro.detector.speed.camera.hud.speedometer.adconfig;

import com.bridatro.detector.speed.camera.hud.speedometer.AdEnabledCondition;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

class AdInitConfigManager$2 implements AdEnabledCondition {
    public AdInitConfigManager$2() {
    }

    @Override
    public boolean isAdEnabled() {
        // Same rule as AdInitConfigManager$1, whose assignment replaces this one before build.
        return !CommonUtils.isVip();
    }
}
