/*
 * Handles a loaded ad for one request. It resolves the placement id and that placement's current
 * listener and slot, records the load on the request and the loader, wraps the raw ad with a view
 * binder and task queue, and registers it. If a listener exists, it is handed the ad and the view
 * is bound into the slot's container. Once registration succeeds, cleanup of the request and
 * container follows whether or not a listener was found.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ShowAdCallback implements AdCallback {

    public final NativeAdLoader owner;
    public final AdRequest2 key;
    public final AdSlot3 slot;
    public final WeakReference contextRef;

    public ShowAdCallback(NativeAdLoader owner, AdSlot3 slot,
                   SlotListener listener, WeakReference contextRef) {
        this.owner    = owner;
        this.slot     = slot;
        this.contextRef = contextRef;
        this.key      = (AdRequest2) slot.request;
    }

    @Override public final void onLoaded(AppOpenAdRemote raw) {
        NativeAdLoader   owner = this.owner;
        AdRequest2 key   = this.key;
        String             pid   = owner.resolvePlacementId(key);
        SlotListener listener = (SlotListener) owner.findListener(pid);
        AdSlot3   slot    = (AdSlot3) owner.findSlot(pid);

        // The slot found by placement id wins, and the one given at construction is only a
        // fallback. An empty id stops here before any state changes.
        if (slot == null) slot = this.slot;
        if (TextUtils.isEmpty(pid)) return;

        owner.pendingRequests.remove(key);
        ((AdRequest2) slot.request).markLoadStart(System.currentTimeMillis(), (String) slot.placementId);
        ((AdRequest2) slot.request).markRequested((String) slot.placementId);
        owner.updateLoadState((AdRequest2) slot.request, pid, 1);
        key.setLoadState(1, (String) slot.placementId);

        ViewGroup     container = slot.getContainer();
        // Without a container, the context comes from the weak reference, which is null once its
        // referent has been collected.
        Context context   = container != null
                ? container.getContext()
                : (Context) contextRef.get();

        AppOpenAdHolder data = new AppOpenAdHolder(raw, ((AdRequest2) slot.request).createParams(1));
        AdViewBinder vf = new AdViewBinder(context, 1);
        TaskQueue      ee = new TaskQueue(context, 1);
        data.viewFactory = vf;
        data.taskQueue   = ee;

        AppOpenAdHolder registered = (AppOpenAdHolder) owner.registerAd((AdRequest2) slot.request, pid, data, true, (String) slot.placementId);
        // A null registration ends the callback before the loader's state or the listener is
        // touched.
        if (registered == null) return;

        byte[] k = {};
        byte[] e = {};
        for (int i = 0, j = 0; i < 19; i++, j++) {
            if (j >= 8) j = 0;
            k[i] ^= e[j];
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(k, charset);

        AdManager.state.onViewAttached(container);
        owner.loadState = 4;

        // getClass() forces a NullPointerException if no ad config is returned.
        NativeAdLoader.getAdConfig().getClass();
        if (listener != null) {
            listener.onAdReady(registered);
            NativeAdLoader.populateAdView(vf, registered, ee, listener.getConfig(), container);
            owner.attachAdView(registered, vf, container);
        }

        owner.cleanupRequest(pid);
        owner.finishRequest(pid);
        if (container != null) owner.clearContainer(container);
    }

}
