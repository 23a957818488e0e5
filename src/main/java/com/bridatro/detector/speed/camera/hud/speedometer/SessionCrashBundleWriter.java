/*
 * Writes session and crash counts into a Bundle. It also adds a reset marker when the current
 * flags settings record a reset.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

public final class SessionCrashBundleWriter implements BundleContributor {
    public final int crashes;
    public final int sessions;

    public SessionCrashBundleWriter(int sessions, int crashes) {
        super();
        this.sessions = sessions;
        this.crashes = crashes;
    }

    @Override
    public final void apply(Object bundle) {
        Bundle bundle0 = (Bundle)bundle;
        // If either count is -1, nothing is written at all, not even the reset marker.
        if(this.sessions == -1 || this.crashes == -1) {
            return;
        }
        bundle0.putInt("sessions_without_flags", this.sessions);
        bundle0.putInt("crashes_without_flags", this.crashes);
        FlagsConfig config = FlagsConfig.INSTANCE;
        if(FlagsState.current.settings.wasReset) {
            bundle0.putBoolean("did_reset", true);
        }
    }
}
