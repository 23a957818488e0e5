/*
 * Relays the ad lifecycle callbacks of one request. Each event goes to the listener that the
 * manager holds for the request's tracker, when there is one. Start and load events also update
 * the manager's state and the tracker's status under the request key, and hand a value to the
 * callback given at construction. They then end the request through onRequestFinished. The other
 * events only forward, and a click is also recorded with the loader.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class AdEventForwarder extends AdListenerBase {
    public final AdCallback listener;
    public final AdEntry[] adapters;
    public final AdRequest request;
    public final AdManagerBase2 manager;

    public AdEventForwarder(AdManagerBase2 manager, AdCallback listener, AdRequest request, AdEntry[] adapters) {
        this.manager = manager;
        this.listener = listener;
        this.request = request;
        this.adapters = adapters;
    }

    /**
     * Marks the request as started (status 1, manager state 3), passes the entry found for the
     * request key to the callback, notifies the tracker's listener and finishes the request, in
     * that order.
     */
    @Override
    public final void onAdStarted() {
        AdRequest request = this.request;
        AdEntry[] adapters = this.adapters;
        // Registers only the first adapter as shown, so the adapters array needs at least one
        // element or this throws.
        manager.registerShown(request.tracker, "", adapters[0], true, (String) request.key);
        AdRequest request2 = this.request;
        manager.updateState(1, request2.tracker, "", true);
        request2.tracker.setTimestamp(System.currentTimeMillis(), (String) request2.key);
        AdRequest request3 = this.request;
        // The entry may be null, and the callback receives it either way.
        AdEntry adapter = (AdEntry) manager.findEntry(request3.tracker, "", (String) request3.key, true);
        AdRequest request4 = this.request;
        request4.tracker.setStatus(1, (String) request4.key);
        AdRequest request5 = this.request;
        request5.tracker.setDuration(3000000L, (String) request5.key);
        manager.state = 3;
        if (adapter != null) {
            System.currentTimeMillis();
        }
        this.listener.onResult(adapter);
        // The listener is looked up again on each use instead of being kept in a local.
        if (manager.getListener(request.tracker) != null) {
            manager.getListener(request.tracker).onAdStarted();
        }
        // Runs last, after both the callback and the listener have been told.
        manager.onRequestFinished(request.tracker);
    }

    @Override
    public final void onAdRewarded() {
        AdManagerBase2 manager = this.manager;
        if (manager.getListener(this.request.tracker) != null) {
            manager.getListener(this.request.tracker).onAdRewarded();
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.manager.getListener(this.request.tracker) != null) {
            this.manager.getListener(this.request.tracker).onAdClicked();
        }
        // The click is recorded after the listener is notified, whether or not a listener exists.
        BaseAdLoader.recordClick();
        AdSdk.shared.get();
    }

    /**
     * Records status 2, where a start records 1. The callback then gets a fresh AdErrorInfo, the
     * tracker's listener gets the result unchanged, and the request is finished.
     */
    @Override
    public final void onAdLoaded(AdLoadResult result) {
        AdLoadResult errorInfo = result;
        AdRequest request = this.request;
        this.manager.updateState(2, request.tracker, "", true);

        this.request.tracker.setStatus(2, (String) this.request.key);
        AdErrorInfo adErrorInfo = new AdErrorInfo();
        this.listener.onError(adErrorInfo);
        if (this.manager.getListener(this.request.tracker) != null) {
            this.manager.getListener(this.request.tracker).onAdLoaded(errorInfo);
        }
        this.manager.onRequestFinished(this.request.tracker);
    }

    @Override
    public final void onAdDismissed() {
        if (this.manager.getListener(this.request.tracker) != null) {
            this.manager.getListener(this.request.tracker).onAdDismissed();
        }
    }

    @Override
    public final void onAdClosed() {
        AdManagerBase2 manager = this.manager;
        if (manager.getListener(this.request.tracker) != null) {
            manager.getListener(this.request.tracker).onAdClosed();
        }
    }
}
