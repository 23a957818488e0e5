/*
 * Binder stub for the prewarm service callback interface. onTransact unpacks the Bundle from each
 * incoming call and dispatches it to onSuccess or onFailure. Those pass the key and start time
 * given at construction, a status of "1" or "0", and the Bundle to the reporter, but only while
 * the prewarm callback reporting flag reads true.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Callback handler for prewarm requests. */
public final class HsdpPrewarmCallback extends BinderStub implements PrewarmServiceCallback {
    public final String key;
    public final long startTime;
    public final PrewarmReporter reporter;

    public HsdpPrewarmCallback(PrewarmReporter prewarmReporter, String str, long j) {
        super("com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback");
        this.key = str;
        this.startTime = j;
        this.reporter = prewarmReporter;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        // The flag is read on every call, so changing it also affects callbacks already created.
        if (((Boolean) SettingsRegistry.instance.flags.read(AdFlags.PREWARM_CALLBACK_REPORTING)).booleanValue()) {
            this.reporter.report(this.key, this.startTime, "1", bundle);
        }
    }

    @Override
    public final void onFailure(Bundle bundle) {
        if (((Boolean) SettingsRegistry.instance.flags.read(AdFlags.PREWARM_CALLBACK_REPORTING)).booleanValue()) {
            this.reporter.report(this.key, this.startTime, "0", bundle);
        }
    }

    // Code 1 delivers onSuccess, code 2 onFailure; anything else is not handled.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            Parcelable.Creator creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, creator);
            ParcelUtil.checkConsumed(parcel);
            onSuccess(bundle);
        } else {
            if (i != 2) {
                // Returning false reports the transaction code as unhandled; true is returned
                // after either callback runs.
                return false;
            }
            Parcelable.Creator creator2 = Bundle.CREATOR;
            Bundle bundle2 = (Bundle) ParcelUtil.readTyped(parcel, creator2);
            ParcelUtil.checkConsumed(parcel);
            onFailure(bundle2);
        }
        return true;
    }
}
