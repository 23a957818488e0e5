/*
 * Receives load, impression, click, open and close events for one banner ad request. It turns them
 * into BannerAdManager bookkeeping and caller notifications. Each handler resolves the manager's
 * key for the ad unit, then the request and listener stored under that key, and falls back to the
 * request given at construction. A primary request (isSecondary false) reports to the listener the
 * manager holds; a secondary request reports to the external callback passed in. onAdReady hands
 * any view without a size to onAdFailedToLoad(null), so both paths share the same cleanup, logging
 * and retry.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AdLoadCallback extends AbstractAdListener {
    public final BannerAdManager manager;
    public final AdLoadRequest request;
    public final AdCallback callback;
    /**
     * Holds a WeakReference to the BannerAdView this listener is attached to; onAdFailedToLoad and
     * onAdReady check the outer and the weak reference for null before touching the view.
     */
    public final AtomicReference adViewRef;
    /**
     * Weak reference to a Context; onAdFailedToLoad retries only while it is still reachable, and
     * then uses its application context.
     */
    public final WeakReference viewRef;
    public final String placementKey;
    /**
     * Cast from request.adRequest once here, so a request that does not carry an AdUnit throws
     * ClassCastException at construction.
     */
    public final AdUnit adUnit;

    public AdLoadCallback(BannerAdManager manager, AdLoadRequest request, AdCallback externalCallback,
            AtomicReference adLoadResultRef, WeakReference viewRef, String placementKey) {
        this.manager = manager;
        this.request = request;
        this.callback = externalCallback;
        this.adViewRef = adLoadResultRef;
        this.viewRef = viewRef;
        this.placementKey = placementKey;
        this.adUnit = (AdUnit) request.adRequest;
    }

    @Override
    public final void onAdClosed() {
        byte[] secondaryData = {};
        byte[] secondaryKeyBytes = {};
        for (int i = 0; i < 19; i++) {
            secondaryData[i] = (byte) (secondaryData[i] ^ secondaryKeyBytes[i % 8]);
        }
        new String(secondaryData, StandardCharsets.UTF_8);
        AdConfig adConfig = BannerAdManager.getAdConfig();
        adConfig.getClass();
        // Secondary requests bypass the manager and close the external callback; primary ones
        // close whatever listener the manager has registered for this ad unit, if there is one.
        boolean secondary = request.isSecondary();
        if (!secondary) {
            Object listener = manager.listenerFor(manager.keyFor(adUnit));
            if (listener != null) {
                ((AdCallback) listener).close();
            }
        } else if (callback != null) {
            callback.close();
        }
    }

    /**
     * The SDK calls this with a result, and onAdReady calls it with null when the view has no size
     * or no loaded entry; null only decides whether listeners receive an AdTrackingInfo.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadResult loadResult) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loadResult == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        BannerAdManager manager = this.manager;
        AdUnit requestedItem = this.adUnit;
        String key = manager.keyFor(requestedItem);
        AtomicReference adLoadResultRef = this.adViewRef;
        // The banner view is torn down only if it is still alive, still bound to this listener and
        // has no parent; a view already placed in a layout is left as it is.
        if (adLoadResultRef.get() != null) {
            AtomicReference adViewRef = this.adViewRef;
            if (((WeakReference) adViewRef.get()).get() != null) {
                AtomicReference adLoadResultRef2 = this.adViewRef;
                Object adListener = ((BannerAdView) ((WeakReference) adLoadResultRef2.get()).get()).getAdListener();
                if (adListener == this) {
                    AtomicReference adViewRef2 = this.adViewRef;
                    BannerAdView bannerAdView = (BannerAdView) ((WeakReference) adViewRef2.get()).get();
                    if (bannerAdView.getParent() == null) {
                        try {
                            bannerAdView.destroy();
                            bannerAdView.setAdListener(null);
                            bannerAdView.release();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } catch (Exception e) {
                            byte[] failMsg = {};
                            byte[] failKeyBytes = {};
                            for (int i = 0; i < 43; i++) {
                                failMsg[i] = (byte) (failMsg[i] ^ failKeyBytes[i % 8]);
                            }
                            new String(failMsg, StandardCharsets.UTF_8);
                            e.getMessage();
                        }
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }

        if (key != null) {
            manager.adViewsByTag.remove(key);
        }
        // Prefers the request the manager holds for the key, which can differ from this.request.
        AdLoadRequest request = (AdLoadRequest) manager.requestFor(key);
        if (request == null) {
            request = this.request;
        }
        AdCallback listener = (AdCallback) manager.listenerFor(key);
        // True for a primary request; this value is the flag passed to updateAdState.
        boolean secondary = !request.isSecondary();
        manager.updateAdState(requestedItem, key, (String) request.adUnitId, secondary);
        // This failure path logs event code 2; onAdReady logs code 1 on success.
        manager.logEvent(2, requestedItem, key, !request.isSecondary());
        requestedItem.recordEvent(2, (String) request.adUnitId);
        // Once the loadingAds entry is removed, onAdImpression finds nothing to log for this unit
        // unless an entry is added again.
        manager.loadingAds.remove(requestedItem);
        // Retries only when all of these hold: the request is primary, event URL 1 is non-empty,
        // the Context is still reachable and the config is enabled for the SDK settings.
        // markLoading runs before loadInternal.
        if (!request.isSecondary() && !TextUtils.isEmpty(requestedItem.getEventUrl(1)) && this.viewRef.get() != null && BannerAdManager.getAdConfig().isEnabled(AdSdk.instance.getSettings())) {
            manager.markLoading(requestedItem);
            Context ctx = ((Context) this.viewRef.get()).getApplicationContext();
            manager.loadInternal(ctx, request, listener, key);
        }
        AdConfig adConfig = BannerAdManager.getAdConfig();
        adConfig.getClass();
        AdLoadRequest finalRequest = request;
        boolean secondary2 = finalRequest.isSecondary();
        if (!secondary2) {
            if (listener != null) {
                // Callers get an AdTrackingInfo only for failures the SDK reported; internal calls
                // with null deliver null.
                AdTrackingInfo info = loadResult != null ? new AdTrackingInfo() : null;
                listener.onAdFailedToLoad(info);
            }
        } else if (callback != null) {
            AdTrackingInfo info = loadResult != null ? new AdTrackingInfo() : null;
            callback.onAdFailedToLoad(info);
        }
    }

    @Override
    public final void onAdImpression() {
        BannerAdManager manager = this.manager;
        HashMap cache = manager.loadingAds;
        byte[] impressionMsg = {};
        byte[] impressionKeyBytes = {};
        for (int i = 0; i < 23; i++) {
            impressionMsg[i] = (byte) (impressionMsg[i] ^ impressionKeyBytes[i % 8]);
        }
        new String(impressionMsg, StandardCharsets.UTF_8);
        AdUnit item = this.adUnit;
        String key = manager.keyFor(item);
        Object listener = manager.listenerFor(key);
        AdLoadRequest request2 = (AdLoadRequest) manager.requestFor(key);
        if (request2 == null) {
            request2 = request;
        }
        // Logs the impression only when the unit's loadingAds entry is Boolean.FALSE, and removes
        // that entry, so repeated impressions for one load are logged once; a TRUE or missing
        // entry logs nothing.
        Object cachedState = cache.get(item);
        if (cachedState != null && Boolean.FALSE.equals(cachedState)) {
            cache.remove(item);
            AdLog.logImpression(AdSdk.instance.getContext(), item, (String) request2.adUnitId);
        }
        AdConfig adConfig = BannerAdManager.getAdConfig();
        adConfig.getClass();
        request2.isSecondary();
    }

    @Override
    public final void onAdReady() {
        byte[] readyMsg = {};
        byte[] readyKeyBytes = {};
        for (int i = 0; i < 19; i++) {
            readyMsg[i] = (byte) (readyMsg[i] ^ readyKeyBytes[i % 8]);
        }
        new String(readyMsg, StandardCharsets.UTF_8);
        BannerAdManager manager = this.manager;
        AdUnit source = this.adUnit;
        String key = manager.keyFor(source);
        if (key != null) {
            manager.adViewsByTag.remove(key);
        }
        AdCallback listener = (AdCallback) manager.listenerFor(key);
        AdLoadRequest request2 = (AdLoadRequest) manager.requestFor(key);
        AdLoadRequest defaultRequest = this.request;
        if (request2 == null) {
            request2 = defaultRequest;
        }
        AtomicReference adViewRef = this.adViewRef;
        // First pass: if the banner view is alive and still bound to this listener, it is measured
        // with both specs set to 0 (MeasureSpec UNSPECIFIED), so it reports its natural size.
        if (adViewRef.get() != null) {
            AtomicReference adViewRef2 = this.adViewRef;
            if (((WeakReference) adViewRef2.get()).get() != null) {
                AtomicReference adViewRef3 = this.adViewRef;
                Object adListener = ((BannerAdView) ((WeakReference) adViewRef3.get()).get()).getAdListener();
                if (adListener == this) {
                    AtomicReference adViewRef4 = this.adViewRef;
                    BannerAdView bannerAdView = (BannerAdView) ((WeakReference) adViewRef4.get()).get();
                    bannerAdView.measure(0, 0);
                    AtomicReference adViewRef5 = this.adViewRef;
                    BannerAdView bannerAdView2 = (BannerAdView) ((WeakReference) adViewRef5.get()).get();
                    int height = bannerAdView2.getMeasuredHeight();
                    AtomicReference adViewRef6 = this.adViewRef;
                    BannerAdView bannerAdView3 = (BannerAdView) ((WeakReference) adViewRef6.get()).get();
                    int width = bannerAdView3.getMeasuredWidth();
                    // A zero height or width counts as a failed load. For example, a 320x0 result
                    // goes to onAdFailedToLoad(null) and returns without reporting success.
                    if (height == 0 || width == 0) {
                        onAdFailedToLoad(null);
                        return;
                    }
                    AtomicReference adViewRef7 = this.adViewRef;
                    BannerAdView bannerAdView4 = (BannerAdView) ((WeakReference) adViewRef7.get()).get();
                    AdEntry holder = new AdEntry(bannerAdView4);
                    // Registers the view using this.request and the placement key, not the request
                    // resolved from the manager.
                    manager.notifyLoaded((AdUnit) request.adRequest, this.placementKey, holder, !request.isSecondary(), (String) request.adUnitId);
                }
            }
        }

        AdLoadRequest finalRequest = request2;
        AdUnit finalSource = (AdUnit) finalRequest.adRequest;
        // Second pass reads back the entry the manager holds for the resolved request; a missing
        // entry or view falls through to onAdFailedToLoad(null) at the end, and a zero-size view
        // gets the same treatment as above.
        Object bannerAd = manager.getLoadedAd(finalSource, key, (String) finalRequest.adUnitId, !finalRequest.isSecondary());
        AdEntry holder = (AdEntry) bannerAd;
        if (holder != null && holder.view != null) {
            View holderView = holder.view;
            holderView.measure(0, 0);
            View holderViewAgain = holder.view;
            int height2 = holderViewAgain.getMeasuredHeight();
            View holderViewAgain2 = holder.view;
            int width2 = holderViewAgain2.getMeasuredWidth();
            if (height2 == 0 || width2 == 0) {
                onAdFailedToLoad(null);
                return;
            }
            ((AdUnit) finalRequest.adRequest).setLoadedTime(System.currentTimeMillis(), (String) finalRequest.adUnitId);
            ((AdUnit) finalRequest.adRequest).markLoaded((String) finalRequest.adUnitId);
            // Success is logged as event code 1, after the load time and the loaded mark are set
            // on the unit.
            manager.logEvent(1, (AdUnit) finalRequest.adRequest, key, !finalRequest.isSecondary());
            source.recordEvent(1, (String) finalRequest.adUnitId);
            System.currentTimeMillis();
            AdConfig adConfig = BannerAdManager.getAdConfig();
            adConfig.getClass();
            // Both branches set adEventState to 3. Only the primary branch clears the manager's
            // pending request and listener for the key after notifying; the secondary branch
            // leaves the manager's registrations alone.
            if (!finalRequest.isSecondary()) {
                manager.adEventState = 3;
                if (listener != null) {
                    listener.onAdLoaded(holder);
                }
                manager.clearPending(key);
                manager.clearListener(key);
            } else {
                manager.adEventState = 3;
                if (callback != null) {
                    callback.onAdLoaded(holder);
                }
            }
            // The view is placed in the request's container only when one is set; trackShown runs
            // on every successful path, with the placement key taken from this.request.
            Object container = finalRequest.getContainer();
            if (container != null) {
                manager.showAdInView(finalRequest.getContainer(), holder);
            }
            Context ctx = AdSdk.instance.getContext();
            manager.trackShown(ctx, holder, BannerAdManager.getPlacementKey(this.request));
            return;
        }
        onAdFailedToLoad(null);
    }

    @Override
    public final void onAdOpened() {
        byte[] openedMsg = {};
        byte[] openedKeyBytes = {};
        for (int i = 0; i < 19; i++) {
            openedMsg[i] = (byte) (openedMsg[i] ^ openedKeyBytes[i % 8]);
        }
        new String(openedMsg, StandardCharsets.UTF_8);
        AdConfig adConfig = BannerAdManager.getAdConfig();
        adConfig.getClass();
        boolean secondary = this.request.isSecondary();
        if (!secondary) {
            AdUnit item = this.adUnit;
            Object listener = this.manager.listenerFor(this.manager.keyFor(item));
        }
    }

    @Override
    public final void onAdClicked() {
        byte[] clickMsg = {};
        byte[] clickKeyBytes = {};
        for (int i = 0; i < 20; i++) {
            clickMsg[i] = (byte) (clickMsg[i] ^ clickKeyBytes[i % 8]);
        }
        new String(clickMsg, StandardCharsets.UTF_8);
        AdUnit item = this.adUnit;
        BannerAdManager manager = this.manager;
        String key = manager.keyFor(item);
        AdCallback listener = (AdCallback) manager.listenerFor(key);
        AdLoadRequest finalRequest = (AdLoadRequest) manager.requestFor(key);
        if (finalRequest == null) {
            finalRequest = request;
        }
        AdSdkRuntime sdk = AdSdk.instance;
        AdUnit source = (AdUnit) finalRequest.adRequest;
        // This local holds the resolved request's adUnitId and hides the placementKey field.
        String placementKey = (String) finalRequest.adUnitId;
        AdLog.logRequest(sdk.getContext(), source, placementKey);
        AdConfig adConfig = BannerAdManager.getAdConfig();
        adConfig.getClass();
        finalRequest.isSecondary();
        AdLog.recordLastRun();
        sdk.getSettings().getClass();
    }
}
