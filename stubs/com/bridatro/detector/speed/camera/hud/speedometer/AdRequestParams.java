// Stand-in for the ad SDK's request parameters: the app-open request (unit, reload, force) and the ad-unit table of adconfig/AdConfig (ad networks need Google Play services).
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.HashMap;

public final class AdRequestParams extends AdParams {
    final Object unit;
    Object placement;
    boolean reload;
    final boolean force;
    final int kind;
    final HashMap<Integer, String> adUnits = new HashMap<>();

    AdRequestParams(AdRequest2 unit, boolean reload, boolean force) {
        this.unit = unit;
        this.reload = reload;
        this.force = force;
        this.kind = 0;
    }

    public AdRequestParams(int kind) {
        this.unit = null;
        this.force = false;
        this.kind = kind;
    }

    public void addAdUnit(int key, String adUnitId) {
        adUnits.put(key, adUnitId);
    }
}
