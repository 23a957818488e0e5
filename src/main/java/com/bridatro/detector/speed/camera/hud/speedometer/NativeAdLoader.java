/*
 * Loads, caches and shows native ads inside view containers, keyed by the container's tag string
 * or by the request key derived from a request. loadAd is the central path. It registers the
 * callback and request under that key, shows a usable cached ad at once, queues its listeners when
 * a load for the same unit is already running, or else schedules a LoadRequestTask. A shown ad
 * passes through populateAdView, which inflates the callback's layout and binds the ad's assets
 * into the NativeAdView, and then through attachAdView, which places that view in the container
 * and reports it shown. displayAd re-enters loadAd with fromDisplay set when the cached ad is
 * stale, loadAdForRequest preloads under the empty key, and releaseAd and destroyAd undo the
 * per-key state. The single INSTANCE, pendingRequests, loadState and the inherited maps guarded by
 * loadLock or by this are shared across all of these calls.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeAdLoader extends AdManagerBase2 implements NativeAdProvider {
    public static final NativeAdLoader INSTANCE;
    /**
     * Maps an AdUnit to the RequestQueueListener queued while a load for that unit is already
     * running. A later queued request for the same unit replaces the earlier entry. The entry is
     * removed when a new load starts, and in destroyAd for units that are not shared.
     */
    public ConcurrentHashMap pendingRequests;
    /**
     * Starts at -1 and is reset to -1 by releaseAd and destroyAd. loadAd sets it to 4 when it
     * shows a cached ad; no other value is assigned here.
     */
    public int loadState;

    static {
        // The map has no field initializer, so it must be set here, before INSTANCE is published.
        NativeAdLoader loader = new NativeAdLoader();
        loader.pendingRequests = new ConcurrentHashMap<>();
        loader.loadState = -1;
        INSTANCE = loader;
    }

    /**
     * The settings are read on every call, so callers always see the environment's current native
     * config. The bare getAdConfig().getClass() calls elsewhere throw NullPointerException when
     * that config is null.
     */
    public static NativeAdConfig getAdConfig() {
        return AdSdk.environment.getSettings().nativeAdConfig;
    }

    /**
     * Only direct NativeAdView children are removed; other children stay in place. A null or empty
     * container is left untouched.
     */
    public static void removeAdViews(ViewGroup container) {
        if (container != null && container.getChildCount() > 0) {
            int count = container.getChildCount();
            for (int i = 0; i < count; i = i + 1) {
                View child = container.getChildAt(i);
                if (child instanceof NativeAdView) {
                    container.removeView(child);
                }
            }
        }
    }

    /**
     * Inflates the layout named by config into target's context without attaching it (attachToRoot
     * false), binds the ad's assets into that layout, and then makes the layout the only child of
     * nativeData.adView. Title, body and media use fixed view ids, while the icon and
     * call-to-action ids come from config.
     */
    public static void populateAdView(NativeAdViewBinder nativeData, NativeAdHolder holder, MediaViewHolder adView, NativeLayoutSpec config, ViewGroup target) {
        Integer mediaId = R.id.cv_mediaView_ad;
        Integer bodyId = R.id.tv_main_ad_describe;
        Integer titleId = R.id.tv_main_ad_name;
        LoadedNativeAd loadedAd = holder.nativeAd;
        View inflatedView;
        // With no target nothing is inflated, so the whole binding block below is skipped and
        // nativeData is left unchanged.
        if (target != null) {
            inflatedView = LayoutInflater.from(target.getContext()).inflate(config.getLayoutId().intValue(), target, false);
        } else {
            inflatedView = null;
        }
        if (inflatedView != null && nativeData.adView != null) {
            TextView titleTextView = (TextView) inflatedView.findViewById(titleId);
            TextView bodyTextView = (TextView) inflatedView.findViewById(bodyId);
            ViewGroup mediaContainer = (ViewGroup) inflatedView.findViewById(mediaId);
            ImageView iconImageView = (ImageView) inflatedView.findViewById(config.getIconViewId());
            TextView callToActionTextView = (TextView) inflatedView.findViewById(config.getCallToActionViewId());
            // The ad, holder and bound flag are stored before any asset is bound, because each
            // asset branch below reads them back from nativeData.
            nativeData.nativeAd = loadedAd;
            nativeData.holder = holder;
            nativeData.bound = true;
            if (titleTextView != null) {
                NativeAdView nativeAdView = (NativeAdView) nativeData.adView;
                if (nativeAdView != null) {
                    nativeAdView.setHeadlineView(titleTextView);
                    NativeAd ad = (NativeAd) nativeData.nativeAd;
                    if (ad != null && nativeData.bound) {
                        titleTextView.setText(ad.getHeadline());
                    }
                }
            }
            if (bodyTextView != null) {
                NativeAdView nativeAdView = (NativeAdView) nativeData.adView;
                if (nativeAdView != null) {
                    nativeAdView.setBodyView(bodyTextView);
                    NativeAd ad = (NativeAd) nativeData.nativeAd;
                    if (ad != null && nativeData.bound) {
                        bodyTextView.setText(ad.getBody());
                    }
                }
            }
            // Media is bound only when the holder carries a MediaViewHolder with a real MediaView;
            // otherwise the media slot stays empty.
            if (mediaContainer != null) {
                NativeAdHolder boundHolder = (NativeAdHolder) nativeData.holder;
                if (boundHolder != null) {
                    MediaViewHolder mediaHolder = boundHolder.mediaViewHolder;
                    if (mediaHolder != null && mediaHolder.mediaView != null) {
                        nativeData.mediaContainer = mediaContainer;
                        mediaContainer.removeAllViews();
                        MediaView mayBeMedia = (MediaView) ((NativeAdHolder) nativeData.holder).mediaViewHolder.mediaView;
                        // An Android view can have only one parent, so the shared MediaView is
                        // detached from any earlier container before it is added here at
                        // MATCH_PARENT size (-1, -1).
                        if (mayBeMedia.getParent() != null) {
                            ((ViewGroup) mayBeMedia.getParent()).removeView(mayBeMedia);
                        }
                        ((ViewGroup) nativeData.mediaContainer).addView(mayBeMedia, new ViewGroup.LayoutParams(-1, -1));
                        ((NativeAdView) nativeData.adView).setMediaView(mayBeMedia);
                        NativeAdHolder currentHolder = (NativeAdHolder) nativeData.holder;
                        MediaViewHolder currentMediaHolder = currentHolder.mediaViewHolder;
                        MediaContentRef contentRef = currentHolder.mediaContent;
                        MediaView mediaView = (MediaView) currentMediaHolder.mediaView;
                        // Media content is applied only when both the view and the content
                        // reference exist; an ad without media content still gets its MediaView
                        // registered.
                        if (mediaView != null && contentRef != null) {
                            mediaView.setMediaContent((AdMediaContent) contentRef.content);
                        }
                    }
                }
            }
            if (iconImageView != null) {
                NativeAdView nativeAdView = (NativeAdView) nativeData.adView;
                if (nativeAdView != null) {
                    nativeAdView.setIconView(iconImageView);
                    NativeAd ad = (NativeAd) nativeData.nativeAd;
                    // The icon drawable is set only when e() returns non-null; the icon view is
                    // still registered with the NativeAdView either way.
                    if (ad != null && ad.e() != null && nativeData.bound) {
                        iconImageView.setImageDrawable((Drawable) ((NativeAd) nativeData.nativeAd).e().c);
                    }
                }
            }
            if (callToActionTextView != null) {
                NativeAdView nativeAdView = (NativeAdView) nativeData.adView;
                if (nativeAdView != null) {
                    nativeAdView.setCallToActionView(callToActionTextView);
                    NativeAd ad = (NativeAd) nativeData.nativeAd;
                    if (ad != null && nativeData.bound) {
                        callToActionTextView.setText(ad.getCallToAction());
                    }
                }
            }
            // setNativeAd is called after every asset view has been registered, so those views are
            // already in place when the ad is attached.
            NativeAdView nativeAdView = (NativeAdView) nativeData.adView;
            if (nativeAdView != null) {
                nativeData.holder = holder;
                nativeData.nativeAd = loadedAd;
                nativeAdView.setNativeAd(loadedAd);
            }
            // The layout was inflated without a parent, but it is detached defensively before
            // adView is emptied, so the new layout ends up as adView's only child.
            if (inflatedView.getParent() != null) {
                ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
            }
            ((NativeAdView) nativeData.adView).removeAllViews();
            ((NativeAdView) nativeData.adView).addView(inflatedView);
        }
    }

    /**
     * The full load path for one request. It is also re-entered from displayAd with fromDisplay
     * and forceReload preset, which skips request logging and can bypass the cache.
     */
    public final void loadAd(Context context, NativeAdRequest slot, NativeAdCallback callback) {
        // When the SDK is not ready, the container is hidden (8 is View.GONE) and the callback
        // gets onFailed(null). A request without a container does nothing at all.
        if (!isSdkReady()) {
            if (slot.getContainer() != null) {
                slot.getContainer().setVisibility(8);
            }
            if (callback != null) {
                callback.onFailed(null);
                return;
            }
        } else if (slot.getContainer() != null) {
            Object tagObj = slot.getContainer().getTag();
            // The busy status (1) is recorded only for containers with no tag or an empty tag
            // string.
            boolean showIndicator = tagObj == null || tagObj.toString().isEmpty();
            // Later steps read the context through this weak reference, so every get() may return
            // null once the context is collected.
            WeakReference<Context> contextRef = new WeakReference<>(context);
            String slotTag = AdManagerBase2.getRequestKey(slot);
            synchronized (loadLock) {
                // A second call for a key that is already loading returns silently, without any
                // callback.
                if (isLoading(slotTag)) {
                    return;
                }
                if (showIndicator) {
                    setSlotStatus(1, slotTag);
                }
                getAdConfig().getClass();
                // The first callback registered for a key is kept; callbacks from later calls for
                // the same key are ignored, and the current callback always becomes the registered
                // one.
                if (getCallback(slotTag) == null) {
                    synchronized (this) {
                        ArrayMap callbackMap = callbacks;
                        if (callbackMap != null) {
                            callbackMap.put(slotTag, callback);
                        }
                    }
                }
                setCurrentCallback((NativeAdCallback) getCallback(slotTag));
                putRequest(slotTag, slot);
                resetState((AdUnit) slot.adUnit, slotTag);
                if (!slot.fromDisplay) {
                    AdEventLogger.logRequest(contextRef.get(), (AdUnit) slot.adUnit, (String) slot.placement);
                }
                refreshContainer(slot.getContainer());
            }
            AdSdk.environment.getSettings().getClass();
            trackEvent(context, (AdUnit) slot.adUnit, AdConstants.NATIVE_EVENT, AdConstants.LOAD_EVENT, true);
            // Loading needs a live context and a non-empty unit id of kind 1; otherwise the else
            // branch marks the request state 2 and reports failure.
            if (contextRef.get() != null && !TextUtils.isEmpty(((AdUnit) slot.adUnit).getUnitId(1))) {
                AdManager loadingManager = AdManager.instance;
                loadingManager.showLoading(slot.getContainer(), new LoadingViewListener(this, callback, slot, slotTag));
                AppStateHolder.instance.getState().getClass();
                NativeAdHolder holder = (NativeAdHolder) getCachedAd((AdUnit) slot.adUnit, slotTag, (String) slot.placement, true);
                getAdConfig().getClass();
                // A cached ad is reused only when it exists, is not expired, forceReload is off
                // and its cache state is neither 2 nor -1. A usable ad with no registered callback
                // ends the call with nothing shown and no load started.
                if (holder != null && !isExpired(slot) && !slot.forceReload) {
                    AdUnit unitRef = (AdUnit) slot.adUnit;
                    if (getCacheState(unitRef, slotTag, true) != 2 && getCacheState(unitRef, slotTag, true) != -1) {
                        if (getCallback(slotTag) != null) {
                            // a usable cached ad exists: show it right away
                            if (!slot.fromDisplay) {
                                AdEventLogger.logCachedShow(contextRef.get(), (AdUnit) slot.adUnit, (String) slot.placement);
                            }
                            AdUnit loadedUnit = (AdUnit) slot.adUnit;
                            // Timeout and retry timers are cancelled only when the unit has no
                            // entry in loadedUnits.
                            if (loadedUnits.get(loadedUnit) == null) {
                                cancelTimeout(slotTag);
                                cancelRetry(slotTag);
                            }
                            loadState = 4;
                            Context binderContext = contextRef.get();
                            // Each show gets a fresh view binder and media holder, so a cached ad
                            // is never bound into views left over from an earlier show.
                            NativeAdViewBinder nativeHolder = new NativeAdViewBinder(binderContext, 1);
                            Context mediaContext = contextRef.get();
                            MediaViewHolder adViewWrapper = new MediaViewHolder(mediaContext, 1);
                            holder.viewBinder = nativeHolder;
                            holder.mediaViewHolder = adViewWrapper;
                            loadingManager.hideLoading(slot.getContainer());
                            ((NativeAdCallback) getCallback(slotTag)).onLoaded(holder);
                            populateAdView(nativeHolder, holder, adViewWrapper, ((NativeAdCallback) getCallback(slotTag)).getLayoutSpec(), slot.getContainer());
                            attachAdView(holder, nativeHolder, slot.getContainer());
                            refreshContainer(slot.getContainer());
                            return;
                        }
                        return;
                    }
                }
                // When LoadGate refuses, the code falls through to the onFailed(null) call at the
                // end of this branch.
                if (LoadGate.canLoad()) {
                    boolean fromDisplay = slot.fromDisplay;
                    HashMap flags = requestFlags;
                    AdUnit unit = (AdUnit) slot.adUnit;
                    // Requests that did not come from displayAd mark the unit FALSE in
                    // requestFlags, and releaseAd removes only FALSE entries. Requests from
                    // displayAd clear the entry instead.
                    if (!fromDisplay) {
                        flags.put(unit, Boolean.FALSE);
                    } else {
                        flags.remove(unit);
                    }
                    // Both flags are reset, so a later reuse of this request object starts as an
                    // ordinary request.
                    slot.forceReload = false;
                    slot.fromDisplay = false;
                    ((AdUnit) slot.adUnit).markRequested((String) slot.placement);
                    RequestLoadListener successCallback = new RequestLoadListener(this, slot, callback, contextRef);
                    RequestQueueListener failureCallback = new RequestQueueListener(this, slot, callback, contextRef);
                    synchronized (loadLock) {
                        // A request state of 0 means a load for this unit and key is already
                        // running, because 0 is set just before a load is launched. The new
                        // listeners are parked, keyed by unit, and no second load starts.
                        if (!slot.forceReload && getRequestState((AdUnit) slot.adUnit, slotTag) == 0) {
                            // decodes a message that is not used
                            byte[] scrambledA = {};
                            byte[] scrambledB = {};
                            int byteIndex = 0;
                            int keyIndex = 0;
                            while (byteIndex < 24) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                scrambledA[byteIndex] ^= scrambledB[keyIndex];
                                byteIndex++;
                                keyIndex++;
                            }
                            new String(scrambledA, StandardCharsets.UTF_8);
                            // a load for this unit is already running: queue the listeners
                            AdUnit waitingUnit = (AdUnit) slot.adUnit;
                            synchronized (this) {
                                IdentityHashMap listeners = pendingListeners;
                                if (listeners != null) {
                                    listeners.put(waitingUnit, successCallback);
                                }
                            }
                            pendingRequests.put((AdUnit) slot.adUnit, failureCallback);
                            return;
                        }
                        // Otherwise the unit is released and the state is set to 0 while still
                        // holding the lock, so a concurrent call for the same unit takes the
                        // queueing branch above.
                        releaseUnit((AdUnit) slot.adUnit);
                        setRequestState((AdUnit) slot.adUnit, slotTag, 0);
                    }
                    long timestamp = System.currentTimeMillis();
                    ((AdUnit) slot.adUnit).setRequestTime(timestamp, (String) slot.placement);
                    // A queued listener from an earlier request for this unit is dropped now that
                    // a fresh load is starting.
                    pendingRequests.remove((AdUnit) slot.adUnit);
                    // decodes a message that is not used
                    byte[] bytesA = {};
                    byte[] bytesB = {};
                    int index4 = 0;
                    int keyIndex2 = 0;
                    while (index4 < 15) {
                        if (keyIndex2 >= 8) {
                            keyIndex2 = 0;
                        }
                        bytesA[index4] ^= bytesB[keyIndex2];
                        index4++;
                        keyIndex2++;
                    }
                    new String(bytesA, StandardCharsets.UTF_8);
                    clearUnit((AdUnit) slot.adUnit);
                    cancelTimeout(slotTag);
                    cancelRetry(slotTag);
                    // The load runs on AdScheduler; it gets the queue listener before the load
                    // listener, the same order PreloadTask gets them in loadAdForRequest.
                    AdScheduler.getInstance().execute(new LoadRequestTask(this, contextRef, slot, failureCallback, successCallback, 0));
                    return;
                }
                // decodes a message that is not used
                byte[] keyBytes = {};
                byte[] cipherText = {};
                int byteIndex = 0;
                int keyIndex = 0;
                while (byteIndex < 53) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    keyBytes[byteIndex] ^= cipherText[keyIndex];
                    byteIndex++;
                    keyIndex++;
                }
                new String(keyBytes, StandardCharsets.UTF_8);
                if (callback != null) {
                    callback.onFailed(null);
                    return;
                }
            } else {
                // State 2 marks a request that could not start because the context was gone or the
                // unit id was empty.
                setRequestState((AdUnit) slot.adUnit, slotTag, 2);
                if (callback != null) {
                    callback.onFailed(null);
                }
            }
        }
    }

    /**
     * Building the builder and posting the setup task happen under this instance's lock, so
     * concurrent setups are serialized.
     */
    public final void configureLoader(Context context, String unitId, String placement, int format, NativeAdLoadedListener listener, AdLoadEvents events) {
        synchronized (this) {
            NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(context, unitId);
            try {
                // If adding the listener throws RemoteException, the exception is swallowed and
                // the setup task is still posted with this builder.
                builder.delegate.addNativeAdListener(new NativeAdListenerAdapter(listener, 1));
            } catch (RemoteException e) {
                AdsLogger logger = AdsLog.logger;
            }
            AdScheduler.getInstance().post(new LoaderSetupTask(this, unitId, placement, builder, events, format));
            return;
        }
    }

    /**
     * Requires a container with a non-null tag, because the tag is used to look up the request
     * when reporting the show; untagged containers are ignored.
     */
    public final void attachAdView(NativeAdHolder holder, NativeAdViewBinder binder, ViewGroup container) {
        if (container != null && container.getTag() != null) {
            View adView = (NativeAdView) binder.adView;
            ViewGroup parentGroup = null;
            if (adView != null) {
                // find the native ad view currently placed in the container
                NativeAdView attached = null;
                if (container.getChildCount() > 0) {
                    int childCount = container.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof NativeAdView) {
                            attached = (NativeAdView) child;
                            break;
                        }
                    }
                }
                // When the binder's view is already the first NativeAdView child of this
                // container, it is left in place and only refreshed and reported shown again.
                if (attached == adView && adView.getParent() != null && adView.getParent() == container) {
                    // decodes a message that is not used
                    byte[] keyBytes = {};
                    byte[] dataBytes = {};
                    int idx = 0;
                    int j = 0;
                    while (idx < 46) {
                        if (j >= 8) {
                            j = 0;
                        }
                        keyBytes[idx] ^= dataBytes[j];
                        idx++;
                        j++;
                    }
                    new String(keyBytes, StandardCharsets.UTF_8);
                    refreshContainer(container);
                    holder.markShown();
                    onAdShown((NativeAdRequest) findRequest(container.getTag().toString()), container.getTag().toString(), holder);
                    return;
                }
            }
            // Any other NativeAdView children are removed before the new one is added, so the
            // container holds at most this one ad view.
            removeAdViews(container);
            // While a load is running for this tag, the ad view is not attached and no show is
            // reported; the container is left without ad views.
            if (!isLoading(container.getTag().toString())) {
                View detached = (NativeAdView) binder.adView;
                if (detached != null) {
                    ViewParent parent = detached.getParent();
                    if (parent instanceof ViewGroup) {
                        parentGroup = (ViewGroup) parent;
                    }
                }
                if (parentGroup != null) {
                    // The ad view is itself a NativeAdView, so clearing its old parent's
                    // NativeAdView children detaches it. Without this, addView would fail because
                    // the view already has a parent.
                    removeAdViews(parentGroup);
                }
                AdManager.instance.hideLoading(container);
                try {
                    // If addView throws, the stack trace is printed and the method returns,
                    // leaving the container's visibility unchanged and reporting no show.
                    container.addView((NativeAdView) binder.adView);
                } catch (Exception e) {
                    // decodes a message that is not used
                    byte[] keyBytes = {};
                    byte[] dataBytes = {};
                    int idx = 0;
                    int j = 0;
                    while (idx < 40) {
                        if (j >= 8) {
                            j = 0;
                        }
                        keyBytes[idx] ^= dataBytes[j];
                        idx++;
                        j++;
                    }
                    new String(keyBytes, StandardCharsets.UTF_8);
                    e.getMessage();
                    e.printStackTrace();
                    return;
                }
                // 0 is View.VISIBLE; the container may have been hidden by an earlier failed load.
                container.setVisibility(0);
                refreshContainer(container);
                holder.markShown();
                onAdShown((NativeAdRequest) findRequest(container.getTag().toString()), container.getTag().toString(), holder);
                return;
            }
        }
    }

    @Override
    public final int getAdType() {
        return 4;
    }

    @Override
    public final AdHelper getLoaderConfig() {
        return getAdConfig();
    }

    @Override
    public final void loadAdForRequest(AdSlot2 baseUp, AdCallback baseC) {
        // Preload path: it works under the empty string key instead of a container tag, so it
        // never touches views. Every early exit ends in baseC.onFailed(null).
        PreloadRequest slot = (PreloadRequest) baseUp;
        if (isSdkReady() && slot != null) {
            AdUnit unit = slot.adUnit;
            if (unit != null && !TextUtils.isEmpty(unit.getUnitId(1))) {
                AppStateHolder.instance.getState().getClass();
                if (!LoadGate.canLoad()) {
                    // decodes a message that is not used
                    byte[] dummyA = {};
                    byte[] dummyB = {};
                    int idx = 0;
                    int j = 0;
                    while (idx < 56) {
                        if (j >= 8) {
                            j = 0;
                        }
                        dummyA[idx] ^= dummyB[j];
                        idx++;
                        j++;
                    }
                    new String(dummyA, StandardCharsets.UTF_8);
                    baseC.onFailed(null);
                    return;
                }
                // The tracker's active flag is read under the tracker's own lock; a missing
                // tracker counts as inactive.
                AdImpressionTracker tracker = slot.adUnit.getTracker(1);
                boolean active = false;
                if (tracker != null) {
                    synchronized (tracker) {
                        active = tracker.active;
                    }
                }
                // An inactive unit with no placement is given DEFAULT_PLACEMENT, so request time
                // and request marks are stored under a real placement.
                if (!active && TextUtils.isEmpty((String) slot.placement)) {
                    // decodes a message that is not used
                    byte[] dummyA = {};
                    byte[] dummyB = {};
                    int idx = 0;
                    int j = 0;
                    while (idx < 138) {
                        if (j >= 8) {
                            j = 0;
                        }
                        dummyA[idx] ^= dummyB[j];
                        idx++;
                        j++;
                    }
                    new String(dummyA, StandardCharsets.UTF_8);
                    slot.placement = AdConstants.DEFAULT_PLACEMENT;
                }
                AdEnvironment config = AdSdk.environment;
                config.getSettings().getClass();
                trackEvent(config.getContext(), slot.adUnit, AdConstants.NATIVE_EVENT, AdConstants.LOAD_EVENT, true);
                NativeAdHolder nativeHolder = (NativeAdHolder) getCachedAd(slot.adUnit, "", (String) slot.placement, true);
                getAdConfig().getClass();
                // An unrequested cached ad is handed to the current callback with a fresh binder
                // and media holder but is not bound or attached here. With a cached ad present the
                // method returns even when there is no current callback.
                if (nativeHolder != null && !isRequested(slot.adUnit, (String) slot.placement)) {
                    if (!isRequested(slot.adUnit, (String) slot.placement) && getCurrentCallback() != null) {
                        Context ctx = config.getContext();
                        NativeAdViewBinder nativeAd = new NativeAdViewBinder(ctx, 1);
                        Context mediaCtx = config.getContext();
                        MediaViewHolder adQueue = new MediaViewHolder(mediaCtx, 1);
                        nativeHolder.viewBinder = nativeAd;
                        nativeHolder.mediaViewHolder = adQueue;
                        ((NativeAdCallback) getCurrentCallback()).onLoaded(nativeHolder);
                    }
                    return;
                }
                slot.adUnit.markRequested((String) slot.placement);
                synchronized (loadLock) {
                    // As in loadAd, a request state of 0 means a preload is already running, so
                    // this call fails instead of starting a second one.
                    if (getRequestState(slot.adUnit, "") == 0) {
                        // decodes a message that is not used
                        byte[] dummyA = {};
                        byte[] dummyB = {};
                        int idx = 0;
                        int j = 0;
                        while (idx < 27) {
                            if (j >= 8) {
                                j = 0;
                            }
                            dummyA[idx] ^= dummyB[j];
                            idx++;
                            j++;
                        }
                        new String(dummyA, StandardCharsets.UTF_8);
                        baseC.onFailed(null);
                        return;
                    }
                    setRequestState(slot.adUnit, "", 0);
                }
                PreloadLoadListener listener1 = new PreloadLoadListener(baseC, this, slot);
                PreloadQueueListener listener2 = new PreloadQueueListener(baseC, this, slot);
                // decodes a message that is not used
                byte[] dummyA = {};
                byte[] dummyB = {};
                int idx = 0;
                int j = 0;
                while (idx < 18) {
                    if (j >= 8) {
                        j = 0;
                    }
                    dummyA[idx] ^= dummyB[j];
                    idx++;
                    j++;
                }
                new String(dummyA, StandardCharsets.UTF_8);
                clearUnit(slot.adUnit);
                slot.adUnit.setRequestTime(System.currentTimeMillis(), (String) slot.placement);
                AdScheduler.getInstance().execute(new PreloadTask(this, slot, listener2, listener1, 1));
                return;
            }
        }
        baseC.onFailed(null);
    }

    /**
     * Re-shows the ad for a tagged container: it serves the cached ad when it is fresh enough, and
     * otherwise routes back through loadAd.
     */
    @Override
    public final void displayAd(ViewGroup container) {
        ByteUtils.decode(new byte[]{}, new byte[]{});
        // When the SDK is not ready, a non-null container is hidden (View.GONE) and nothing else
        // happens.
        if (!isSdkReady()) {
            if (container != null) {
                container.setVisibility(8);
                return;
            }
        } else if (container != null && container.getTag() != null) {
            String slotTagKey = container.getTag().toString();
            NativeAdRequest adSlot = (NativeAdRequest) findRequest(slotTagKey);
            if (adSlot != null) {
                AdEnvironment adConfigInst = AdSdk.environment;
                adConfigInst.getSettings().getClass();
                NativeAdHolder adDisplayData = (NativeAdHolder) getCachedAd((AdUnit) adSlot.adUnit, slotTagKey, (String) adSlot.placement, true);
                setSlotStatus(1, slotTagKey);
                bindContainer(container, slotTagKey);
                getAdConfig().getClass();
                // The request now points at this container, which may differ from the one it was
                // created with.
                adSlot.containerRef = new WeakReference<>(container);
                String feederUnitId = getActiveKey((AdUnit) adSlot.adUnit);
                getAdConfig().getClass();
                long now = System.currentTimeMillis();
                AdUnit ownerUnit = (AdUnit) adSlot.adUnit;
                String placement = (String) adSlot.placement;
                AdImpressionTracker metadata = ownerUnit.getTracker(1);
                long tracked;
                // The last load time is read per placement under the tracker's lock. With no
                // tracker it is 0, so now minus 0 always exceeds the interval and forces a
                // refresh.
                if (metadata != null) {
                    synchronized (metadata) {
                        tracked = metadata.getRecord(placement).lastLoadTime;
                    }
                } else {
                    tracked = 0L;
                }
                boolean shouldRefresh;
                // The interval is compared with a millisecond difference. For example, with
                // refreshInterval 30000 and a load 10000 ms ago, a present and unexpired cached ad
                // gives shouldRefresh false; the same ad at 40000 ms, or no cached ad, gives true.
                if (now - tracked <= getAdConfig().refreshInterval && adDisplayData != null && !isExpired(adSlot)) {
                    shouldRefresh = false;
                } else {
                    shouldRefresh = true;
                }
                // Keeps the current callback aligned with the one registered for this container's
                // key.
                if (getCurrentCallback() != getCallback(slotTagKey)) {
                    setCurrentCallback((NativeAdCallback) getCallback(slotTagKey));
                }
                // Only the unit's active key may be served straight from cache. For that key, a
                // running load (state 0) or a fresh ad with no callback ends the call with nothing
                // shown.
                if (slotTagKey.equals(feederUnitId)) {
                    if (getRequestState((AdUnit) adSlot.adUnit, slotTagKey) == 0) {
                        return;
                    }
                    if (!shouldRefresh) {
                        if (getCallback(slotTagKey) != null && adDisplayData != null) {
                            ByteUtils.decode(new byte[]{}, new byte[]{});
                            AdUnit candidateUnit = (AdUnit) adSlot.adUnit;
                            if (loadedUnits.get(candidateUnit) == null) {
                                cancelTimeout(slotTagKey);
                                cancelRetry(slotTagKey);
                            }
                            NativeAdViewBinder nativeHolder = new NativeAdViewBinder(container.getContext(), 1);
                            MediaViewHolder adViewWrapper = new MediaViewHolder(container.getContext(), 1);
                            adDisplayData.viewBinder = nativeHolder;
                            adDisplayData.mediaViewHolder = adViewWrapper;
                            AdManager.instance.hideLoading(container);
                            ((NativeAdCallback) getCallback(slotTagKey)).onLoaded(adDisplayData);
                            populateAdView(nativeHolder, adDisplayData, adViewWrapper, ((NativeAdCallback) getCallback(slotTagKey)).getLayoutSpec(), container);
                            attachAdView(adDisplayData, nativeHolder, container);
                            refreshContainer(container);
                            return;
                        }
                        return;
                    }
                }
                // Every other case reloads: forceReload carries the staleness decision into
                // loadAd's cache check, and fromDisplay suppresses request logging there.
                resetState((AdUnit) adSlot.adUnit, slotTagKey);
                adSlot.forceReload = shouldRefresh;
                adSlot.fromDisplay = true;
                loadAd(adConfigInst.getContext(), adSlot, (NativeAdCallback) getCallback(slotTagKey));
            }
        }
    }

    /**
     * Builds a format-1 request in which both the container and host references point at the
     * container, then runs the normal loadAd path.
     */
    @Override
    public final void requestAd(BaseActivity context, ViewGroup container, AdUnit baseUnit, String tag, NativeAdCallback callback) {
        NativeAdRequest slot = new NativeAdRequest();
        slot.format = 1;
        slot.adUnit = baseUnit;
        slot.placement = tag;
        slot.containerRef = new WeakReference<>(container);
        slot.hostRef = new WeakReference<>(container);
        slot.format = 1;
        loadAd(context, slot, callback);
    }

    /**
     * Frees the shown ad for a tagged container but keeps its registered callback and request, so
     * displayAd can find and show it again later.
     */
    @Override
    public final void releaseAd(ViewGroup container) {
        // decodes a message that is not used
        byte[] keyBytes = {};
        byte[] dataBytes = {};
        int idx = 0;
        int j = 0;
        while (idx < 16) {
            if (j >= 8) {
                j = 0;
            }
            keyBytes[idx] ^= dataBytes[j];
            idx++;
            j++;
        }
        new String(keyBytes, StandardCharsets.UTF_8);
        if (container != null && container.getTag() != null) {
            String tagKey = container.getTag().toString();
            BaseAdRequest payload = (NativeAdRequest) findRequest(tagKey);
            if (payload != null) {
                AdHolder extraHolder = (NativeAdHolder) getCachedAd((AdUnit) payload.adUnit, tagKey, (String) payload.placement, true);
                if (extraHolder != null) {
                    // Only the cached holder is destroyed; the request and callback stay
                    // registered under the tag.
                    extraHolder.destroy();
                }
                setSlotStatus(2, tagKey);
                getAdConfig().getClass();
                AdUnit unitA = (AdUnit) payload.adUnit;
                HashMap flags = requestFlags;
                // Only a FALSE flag, which is set by loads that did not come from displayAd, is
                // removed. An entry holding any other value stays.
                if (flags.get(unitA) != null && Boolean.FALSE.equals(flags.get((AdUnit) payload.adUnit))) {
                    flags.remove((AdUnit) payload.adUnit);
                }
                resetState((AdUnit) payload.adUnit, tagKey);
                loadState = -1;
            }
        }
    }

    /**
     * The casts throw ClassCastException unless the caller passes the native request and callback
     * types.
     */
    @Override
    public final void loadNativeAd(Context ctx, AdRequest2 req, AdLoadListener listener) {
        loadAd(ctx, (NativeAdRequest) req, (NativeAdCallback) listener);
    }

    /**
     * Removes everything registered under the container's tag. The callback and request are
     * removed under this instance's lock before any other cleanup.
     */
    @Override
    public final void destroyAd(ViewGroup container) {
        ConcurrentHashMap activeRequests = pendingRequests;
        // decodes a message that is not used
        byte[] tmpA = {};
        byte[] tmpB = {};
        int countIdx = 0;
        int helper = 0;
        while (countIdx < 18) {
            if (helper >= 8) {
                helper = 0;
            }
            tmpA[countIdx] ^= tmpB[helper];
            countIdx++;
            helper++;
        }
        new String(tmpA, StandardCharsets.UTF_8);
        // An untagged container is ignored completely.
        if (container != null && container.getTag() != null) {
            String containerTagKey = container.getTag().toString();
            synchronized (this) {
                callbacks.remove(containerTagKey);
            }
            AdEntry cached;
            synchronized (this) {
                cached = (AdEntry) requests.remove(containerTagKey);
            }
            NativeAdRequest slotPayload = (NativeAdRequest) cached;
            setSlotStatus(3, containerTagKey);
            // The container is cleared and its loading indicator hidden even when no request was
            // registered for the tag.
            AdManagerBase2.clearContainer(container);
            AdManager.instance.hideLoading(container);
            if (slotPayload != null) {
                NativeAdHolder holderNative = (NativeAdHolder) getCachedAd((AdUnit) slotPayload.adUnit, containerTagKey, (String) slotPayload.placement, true);
                cancelTimeout(containerTagKey);
                cancelRetry(containerTagKey);
                getAdConfig().getClass();
                // Per-unit state, including any queued listener, cached ad and request state, is
                // cleared only for units that are not shared, since another container may still
                // use a shared unit.
                if (!isSharedUnit((AdUnit) slotPayload.adUnit)) {
                    activeRequests.remove((AdUnit) slotPayload.adUnit);
                    clearUnit((AdUnit) slotPayload.adUnit);
                    AdUnit cachedUnit = (AdUnit) slotPayload.adUnit;
                    synchronized (this) {
                        removeCachedAd(cachedUnit, containerTagKey, true);
                    }
                    AdUnit stateUnit = (AdUnit) slotPayload.adUnit;
                    synchronized (this) {
                        removeRequestState(stateUnit, containerTagKey, true);
                    }
                    resetUnit((AdUnit) slotPayload.adUnit);
                }
                // Releasing the unit, clearing the request and dropping the shown key happen for
                // shared and unshared units alike.
                releaseUnit((AdUnit) slotPayload.adUnit);
                slotPayload.clear();
                synchronized (this) {
                    shownKeys.remove(containerTagKey);
                }
                loadState = -1;
                return;
            }
        }
    }
}
