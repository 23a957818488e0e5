/*
 * Sends at most one ListenerCall with code 22 to its observers, built from the ad response held in
 * the shared AdState. onComplete tries this only when the state is 1, and onSecondaryState only
 * for states 2 and 4 to 7. Both paths go through tryRaiseOnce, whose atomic notified flag stops
 * repeated or concurrent callbacks from notifying twice.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.ads.internal.client.zzt;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdStateListener
        extends ObservableBase
        implements AdEventListener,
        OnCompleteCallback {

    public final EventDispatcher eventSink;
    public final AdState response;
    public final AtomicBoolean notified = new AtomicBoolean();

    public AdStateListener(Set observers, AdState response, EventDispatcher eventSink) {
        super(observers);
        this.response = response;
        this.eventSink = eventSink;
    }

    @Override
    public final void onComplete() {
        if (this.response.state == 1) {
            this.tryRaiseOnce();
        }
    }

    @Override
    public final void onSecondaryState() {
        switch (this.response.state) {
            case 7:
            case 6:
            case 5:
            case 4:
            case 2: {
                this.tryRaiseOnce();
                break;
            }
        }
    }

    public final void tryRaiseOnce() {
        AdFlags adFlags = FlagDefinitions.ENABLE_FLAG;
        boolean enabled = (Boolean) SettingsRegistry.settings.store.read(adFlags);
        if (enabled) {
            zzt response = this.response.adResponse;
            // The flag is claimed last. A call that fails the enable check or the response check
            // leaves it unset, so a later call can still notify.
            if (response != null && response.zza == 3 && this.notified.compareAndSet(false, true)) {
                this.notifyListeners(new ListenerCall(response, 22));
            }
        }
    }
}
