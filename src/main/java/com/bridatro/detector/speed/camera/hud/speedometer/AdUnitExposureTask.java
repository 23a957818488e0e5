/*
 * Records the start or end of exposure for a single ad unit on the owner's exposure tracker. Kind
 * 0 begins exposure and any other kind ends it, and both calls pass the elapsedRealtime inherited
 * from ServiceTask. The tracker is checked for initialization before every call, and the task is
 * always constructed with true passed to its superclass.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class AdUnitExposureTask extends ServiceTask {
    public final int kind;
    public final String adUnitId;
    public final MeasurementService owner;


    /**
     * Both branches store the same fields, and requireNonNull rejects a null owner.
     */
    public AdUnitExposureTask(MeasurementService owner, String adUnitId, int kind) {
        super(owner, true);
        this.kind = kind;
        if (kind == 1) {
            this.adUnitId = adUnitId;
            Objects.requireNonNull(owner);
            this.owner = owner;
        } else {
            this.adUnitId = adUnitId;
            Objects.requireNonNull(owner);
            this.owner = owner;
        }
    }

    @Override
    public final void updateExposure() {

        // Any nonzero kind, not just 1, ends exposure.
        if (this.kind != 0) {
            AdExposureTracker serviceAdapter = owner.exposureTracker;
            ObstructionChecker.ensureInitialized(serviceAdapter);
            serviceAdapter.endAdUnitExposure(adUnitId, elapsedRealtime);
        } else {
            AdExposureTracker serviceAdapter = owner.exposureTracker;
            ObstructionChecker.ensureInitialized(serviceAdapter);
            serviceAdapter.beginAdUnitExposure(adUnitId, elapsedRealtime);
        }
    }
}
