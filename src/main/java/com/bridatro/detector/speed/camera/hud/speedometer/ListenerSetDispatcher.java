/*
 * Turns ad load outcomes into dispatches to the inherited listener set. A loaded response and a
 * failure are each wrapped in an action object tagged with its own integer and passed to dispatch.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.internal.ads.zzcch;

import java.util.Set;

public final class ListenerSetDispatcher extends ListenerSet implements AdEventListener {
    @Override
    public final void onLoaded(final AdResponse response) {
        this.dispatch(new EventAction(response, 21));
    }

    @Override
    public final void onFailed(final zzcch failure) {
        this.dispatch(new AdHelper2(failure, 23));
    }

    public ListenerSetDispatcher(final Set set) {
        super(set);
    }
}
