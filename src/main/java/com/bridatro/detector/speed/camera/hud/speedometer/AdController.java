/*
 * Manages banner ads for view containers, from loading through showing, hiding and teardown, keyed
 * by a request key string taken from each request. loadAdInto is the central load path:
 * loadBanner, loadBannerWithExtras, loadRouteFinderBanner and loadAd all wrap it, and showAd calls
 * it again when a refresh is needed. A load either reuses the existing LoadedAd for the unit, when
 * its size matches and it has not expired, or has createAdView build a fresh BannerAdView.
 * createAdView records that view in adViewsByTag and calls finishAdLoad, which resets the
 * bookkeeping and schedules the actual work on AdScheduler. State inherited from the base class,
 * such as requests, load states, pending callbacks and reload flags, is changed under lock or the
 * instance monitor. hideAd swaps a shared banner for a bitmap snapshot, and destroyAd releases
 * that snapshot and the views and state bound to the container's tag.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.FinderRouteActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.FinderRouteAdCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AdController extends AdManagerBase2 implements BannerLoader {
    /**
     * The single shared instance, so every container in the process goes through the same maps and
     * flags.
     */
    public static final AdController INSTANCE = new AdController();
    /**
     * Maps a request key to the latest BannerAdView that createAdView built for it. destroyAd
     * removes the entry and destroys the view. The map is a raw type, so values are cast to
     * BannerAdView where they are read.
     */
    public final ConcurrentHashMap adViewsByTag = new ConcurrentHashMap();
    /**
     * Starts at -1. preload sets it to 3 when it hands back a reusable ad, and hideAd and
     * destroyAd set it back to -1.
     */
    public int adEventState = -1;

    /**
     * Picks the refresh setting key that loadAdInto passes to configure. If the request's extras
     * bundle holds a non-blank string under the looked-up key, the custom key wins. Otherwise the
     * key follows the size type code. Any exception while reading the extras, such as missing
     * extras, is printed and the method falls back to the size-type switch.
     */
    public static String getRefreshKey(AdRequestInfo requestInfo) {
        try {
            BaseBundle bundle = requestInfo.extras.bundle;
            byte[] chars = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 22) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                chars[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String string = bundle.getString(new String(chars, StandardCharsets.UTF_8));
            // A value that is only whitespace counts as absent, so the method falls through to the
            // size-based choice.
            if (string != null && !TextUtils.isEmpty(string.trim())) {
                return AdConstants.REFRESH_CUSTOM;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This read is outside the try, so sizeType must be non-null. For example, code 2 gives
        // REFRESH_FOR_TYPE_2, while codes 1, 7 or 0 all give REFRESH_DEFAULT.
        int i = requestInfo.sizeType.type;
        switch (i) {
            case 1:
                return AdConstants.REFRESH_DEFAULT;
            case 2:
                return AdConstants.REFRESH_FOR_TYPE_2;
            case 3:
                return AdConstants.REFRESH_FOR_TYPE_3;
            default:
                return AdConstants.REFRESH_DEFAULT;
        }
    }

    /**
     * Reads the config from the SDK settings on every call; nothing is cached here.
     */
    public static AdConfig3 getAdConfig() {
        return AdSdk.INSTANCE.getSettings().config;
    }

    /**
     * Works like getRefreshKey but returns placement keys: the custom key when the extras string
     * is non-blank, otherwise by size code. Example: code 3 gives PLACEMENT_FOR_TYPE_3, and code 5
     * falls to PLACEMENT_DEFAULT.
     */
    public static String getPlacementKey(AdRequestInfo adRequestInfo) {
        try {
            BaseBundle bundle = adRequestInfo.extras.bundle;
            byte[] chars = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 22) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                chars[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String string = bundle.getString(new String(chars, StandardCharsets.UTF_8));
            if (string != null && !TextUtils.isEmpty(string.trim())) {
                return AdConstants.PLACEMENT_CUSTOM;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = adRequestInfo.sizeType.type;
        switch (i) {
            case 1:
                return AdConstants.PLACEMENT_DEFAULT;
            case 2:
                return AdConstants.PLACEMENT_FOR_TYPE_2;
            case 3:
                return AdConstants.PLACEMENT_FOR_TYPE_3;
            default:
                return AdConstants.PLACEMENT_DEFAULT;
        }
    }

    /**
     * True only when the banner is the first BannerAdView child that findAdView finds and its
     * parent is this very group. If the group holds two banners and this one is second, the result
     * is false.
     */
    public static boolean isViewAttached(ViewGroup viewGroup, BannerAdView bannerAdView) {
        return viewGroup != null && bannerAdView != null && findAdView(viewGroup) == bannerAdView && bannerAdView.getParent() != null && bannerAdView.getParent() == viewGroup;
    }

    /**
     * Compares the banner's current width and height with the size that the request's size type
     * converts to. Returns false when the request has no size type, the banner has no size, the
     * conversion throws, or the conversion yields null.
     */
    public static boolean isSizeMatching(BannerAdView loadedBannerView, AdRequestInfo requestInfo) {
        BannerSizeType sizeType = requestInfo.sizeType;
        if (sizeType != null) {
            BannerSize currentAdSize = loadedBannerView.getAdSize();
            if (currentAdSize != null) {
                BannerSize expectedSize;
                try {
                    expectedSize = AdSizeUtils.toBannerSize(sizeType);
                } catch (Exception e) {
                    byte[] chars = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 35) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        chars[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    new String(chars, StandardCharsets.UTF_8);
                    e.getMessage();
                    return false;
                }
                if (expectedSize != null) {
                    // Both dimensions must be equal. For example, 320x50 against 320x100 does not
                    // match, so the banner is not reused.
                    boolean matching = currentAdSize.width == expectedSize.width && currentAdSize.height == expectedSize.height;
                    if (!matching) {
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                    }
                    return matching;
                }
            }
        }
        return false;
    }

    /**
     * Removes BannerAdView children from the group and leaves other children in place. A null or
     * childless group returns at once.
     */
    public static void removeAdViews(ViewGroup viewGroup) {
        getAdConfig().getClass();
        if (viewGroup == null || viewGroup.getChildCount() <= 0) {
            return;
        }
        int i = viewGroup.getChildCount();
        for (int index = 0; index < i; index++) {
            View childAt = viewGroup.getChildAt(index);
            if (childAt instanceof BannerAdView) {
                viewGroup.removeView(childAt);
            }
        }
    }

    /**
     * Searches only direct children, in child order, and returns the first BannerAdView it finds.
     * Returns null for a null or empty group or when no child is a banner.
     */
    public static BannerAdView findAdView(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int i = viewGroup.getChildCount();
            for (int i2 = 0; i2 < i; i2++) {
                View adView = viewGroup.getChildAt(i2);
                if (adView instanceof BannerAdView) {
                    return (BannerAdView) adView;
                }
            }
        }
        return null;
    }

    /**
     * Every early failure reports onAdFailed(null) when a callback is given; a null callback is
     * allowed. Registration of the request, scene and container happens under lock before any view
     * work. After that the method either hands over a reusable loaded banner or creates a new one,
     * depending on size, expiry, standalone mode and load state.
     */
    public final void loadAdInto(Context context, AdRequestInfo requestInfo, AdCallback callback) {
        if (!isEnabled()) {
            if (callback != null) {
                callback.onAdFailed(null);
                return;
            }
            return;
        }
        if (requestInfo.getContainer() == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onAdFailed(null);
                return;
            }
            return;
        }
        Object containerTag = requestInfo.getContainer().getTag();
        // A missing tag, or a tag whose string is empty, marks the container state as 1 for this
        // request key inside the locked block below.
        boolean isNullTag = containerTag == null || containerTag.toString().isEmpty();
        // The request key joins the request map, the stored callbacks, the load states and
        // adViewsByTag. showAd and hideAd later find the request again through the container's tag
        // string.
        String tag = AdManagerBase2.getRequestKey(requestInfo);
        ByteUtils.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            // A key already marked destroyed ends the load silently; the callback is not called in
            // that case.
            if (isDestroyed(tag)) {
                return;
            }
            if (isNullTag) {
                setContainerState(1, tag);
            }
            getAdConfig().getClass();
            // For shared requests, only the first callback stored for a key is kept. A later call
            // with a different callback leaves the stored one in place, and the stored one becomes
            // the current callback.
            if (!requestInfo.isStandalone()) {
                if (getCallback(tag) == null) {
                    synchronized (this) {
                        ArrayMap arrayMap = pendingCallbacks;
                        if (arrayMap != null) {
                            arrayMap.put(tag, callback);
                        }
                    }
                }
                setCurrentCallback((AdCallback) getCallback(tag));
            }
            putRequest(tag, requestInfo);
            bindScene((AdUnit) requestInfo.adUnit, tag);
            // Refresh loads skip the impression log, so the log is written once for each fresh
            // request.
            if (!requestInfo.isRefresh) {
                AdTracker.logImpression(context, (AdUnit) requestInfo.adUnit, (String) requestInfo.sceneName);
            }
            registerContainer(requestInfo.getContainer());
        }
        // The context is held weakly, and the load stops further down if it has already been
        // collected.
        WeakReference weakContext = new WeakReference(context);
        AdSdkCore sdk = AdSdk.INSTANCE;
        sdk.getSettings().getClass();
        configure(context, (AdUnit) requestInfo.adUnit, getPlacementKey(requestInfo), getRefreshKey(requestInfo), !requestInfo.isStandalone());
        // Visibility tracking gets a BannerVisibilityCallback tied to this request and key.
        // showAdInView stops tracking the container once a banner is shown in it.
        ViewVisibilityTracker.INSTANCE.track(requestInfo.getContainer(), new BannerVisibilityCallback(this, callback, requestInfo, tag));
        sdk.getSettings().getClass();
        Context currentContext = (Context) weakContext.get();
        // A load needs a live context, an ad unit and a non-empty unit id at index 1. If any is
        // missing, control drops to the end, which sets load state 2 and reports failure.
        if (currentContext != null && requestInfo.adUnit != null && !TextUtils.isEmpty(((AdUnit) requestInfo.adUnit).getUnitId(1))) {
            // Starts empty; when a new view is created below, a weak reference to it is stored
            // here. The same reference object is handed to the listener.
            AtomicReference atomicReference = new AtomicReference(null);
            getCurrentKey((AdUnit) requestInfo.adUnit);
            AdLoadCallback bannerAdListener = new AdLoadCallback(this, requestInfo, callback, atomicReference, weakContext, tag);
            LoadedAd loadedAdContainer = (LoadedAd) getLoadedAd((AdUnit) requestInfo.adUnit, tag, (String) requestInfo.sceneName, !requestInfo.isStandalone());
            BannerAdView loadedBannerView = (loadedAdContainer == null) ? null : loadedAdContainer.adView;
            if (loadedBannerView != null) {
                ByteUtils.decode(new byte[]{}, new byte[]{});
                loadedBannerView.setAdListener(bannerAdListener);
            } else {
                ByteUtils.decode(new byte[]{}, new byte[]{});
            }
            // An existing banner is reused only when it has a size, that size matches the request,
            // it has a unit id and the request has not expired. Failing any one of these leads to
            // a new view.
            boolean ifReusable = loadedBannerView != null && loadedBannerView.getAdSize() != null && isSizeMatching(loadedBannerView, requestInfo) && !TextUtils.isEmpty(loadedBannerView.getAdUnitId()) && !isExpired(requestInfo);
            getAdConfig().getClass();
            // Standalone requests never take the reuse branch; they always go through the creation
            // check below.
            if (requestInfo.isStandalone() || !ifReusable) {
                // A fresh load records FALSE for the unit, and a refresh removes the entry. hideAd
                // later drops only FALSE entries.
                if (!requestInfo.isRefresh) {
                    reloadFlags.put((AdUnit) requestInfo.adUnit, Boolean.FALSE);
                } else {
                    reloadFlags.remove((AdUnit) requestInfo.adUnit);
                }
                synchronized (lock) {
                    ((AdUnit) requestInfo.adUnit).markRequested((String) requestInfo.sceneName);
                    // A new view is created when the load is forced or the load state is not 0.
                    // When the state is 0, the listener is parked in pendingListeners under the ad
                    // unit, so no second view is built for that unit.
                    if (requestInfo.forceReload || getLoadState((AdUnit) requestInfo.adUnit, tag, !requestInfo.isStandalone()) != 0) {
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        atomicReference.set(new WeakReference(createAdView(requestInfo, bannerAdListener)));
                    } else {
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        AdUnit adUnit = (AdUnit) requestInfo.adUnit;
                        synchronized (this) {
                            IdentityHashMap identityHashMap = pendingListeners;
                            if (identityHashMap != null) {
                                identityHashMap.put(adUnit, bannerAdListener);
                            }
                        }
                    }
                }
                return;
            }
            ByteUtils.decode(new byte[]{}, new byte[]{});
            // On the reuse path, non-refresh loads are logged through AdTracker.logClick with the
            // weakly held context.
            if (!requestInfo.isRefresh) {
                AdTracker.logClick((Context) weakContext.get(), (AdUnit) requestInfo.adUnit, (String) requestInfo.sceneName);
            }
            // Without forceReload, and with a load state other than 2 or -1, the existing LoadedAd
            // goes to the stored callback and is shown. Refresh and retry timers are cancelled
            // only when the unit has no entry in loadingUnits.
            if (!requestInfo.forceReload) {
                AdUnit current = (AdUnit) requestInfo.adUnit;
                if (getLoadState(current, tag, true) != 2 && getLoadState(current, tag, true) != -1) {
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    AdUnit adUnit = (AdUnit) requestInfo.adUnit;
                    if (loadingUnits.get(adUnit) == null) {
                        cancelRefresh(tag);
                        cancelRetry(tag);
                    }
                    if (getCallback(tag) != null) {
                        ((AdCallback) getCallback(tag)).onAdLoaded(loadedAdContainer);
                    }
                    if (requestInfo.getContainer() != null) {
                        showAdInView(requestInfo.getContainer(), loadedAdContainer);
                        return;
                    }
                    return;
                }
            }
            ByteUtils.decode(new byte[]{}, new byte[]{});
            // A forced reload, or a load state of 2 or -1, builds a new view. showAdInView still
            // receives the LoadedAd found earlier.
            atomicReference.set(new WeakReference(createAdView(requestInfo, bannerAdListener)));
            if (requestInfo.getContainer() != null) {
                showAdInView(requestInfo.getContainer(), loadedAdContainer);
                return;
            }
            return;
        }
        ByteUtils.decode(new byte[]{}, new byte[]{});
        // Reached when the context, ad unit or unit id is missing. The unit is marked with state 2
        // for this key before the failure is reported.
        setLoadState(2, (AdUnit) requestInfo.adUnit, tag, !requestInfo.isStandalone());
        if (callback != null) {
            callback.onAdFailed(null);
        }
    }

    /**
     * Everything runs under lock. It stamps the scene's load time, clears the unit's failure
     * record, cancels refresh and retry for the key and sets load state 0. It then clears
     * forceReload and queues a TaskRunnable2 with mode 2 on AdScheduler, which runs after this
     * method returns.
     */
    public final void finishAdLoad(BannerAdView bannerAdView, AdRequestInfo adRequestInfo) {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            ((AdUnit) adRequestInfo.adUnit).setLoadTime(now, (String) adRequestInfo.sceneName);
            String adRequestKey = AdManagerBase2.getRequestKey(adRequestInfo);
            // The request is stored once before the state changes and again after forceReload is
            // cleared, so later lookups by the same key see this request.
            putRequest(AdManagerBase2.getRequestKey(adRequestInfo), adRequestInfo);
            clearFailure((AdUnit) adRequestInfo.adUnit);
            cancelRefresh(adRequestKey);
            cancelRetry(adRequestKey);
            setLoadState(0, (AdUnit) adRequestInfo.adUnit, adRequestKey, !adRequestInfo.isStandalone());
            adRequestInfo.forceReload = false;
            putRequest(adRequestKey, adRequestInfo);
            AdExtras extras = adRequestInfo.extras;
            AdScheduler executorSdk = AdScheduler.getInstance();
            executorSdk.execute(new TaskRunnable2(this, adRequestInfo, extras, bannerAdView, 2));
        }
    }

    /**
     * Returns null and reports an AdLoadError with code -1 to the listener when the SDK is not
     * ready. Otherwise it builds, configures and registers the view, and finishAdLoad has already
     * scheduled its task before the caller receives the view.
     */
    public final BannerAdView createAdView(AdRequestInfo adRequest, AdLoadCallback listener) {
        BannerAdView bannerAd;
        boolean sdkReady = SdkState.isReady();
        if (!sdkReady) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            String s = ByteUtils.decode(new byte[]{}, new byte[]{});
            AdLoadError adLoadError = new AdLoadError(-1, s, this.networkName, null, null);
            listener.onAdFailedToLoad(adLoadError);
            return null;
        }

        // Only standalone requests whose container has a context use that context. Every other
        // request builds the view on the SDK context, which is not tied to one container.
        boolean usePassedContext = adRequest.isStandalone() && adRequest.getContainer() != null && adRequest.getContainer().getContext() != null;
        if (usePassedContext) {
            Context viewContext = adRequest.getContainer().getContext();
            bannerAd = new BannerAdView(viewContext);
        } else {
            Context appContext = AdSdk.INSTANCE.getContext();
            bannerAd = new BannerAdView(appContext);
        }

        String adKey = AdManagerBase2.getRequestKey(adRequest);
        if (adKey != null) {
            // The new view replaces any earlier view under the same key. The earlier view is
            // paused, unhooked and destroyed only when it has no parent; an attached earlier view
            // stays in its container but is no longer tracked in the map.
            BannerAdView previousView = (BannerAdView) this.adViewsByTag.put(adKey, bannerAd);
            if (previousView != null && previousView != bannerAd && previousView.getParent() == null) {
                previousView.pause();
                previousView.setAdListener(null);
                previousView.destroy();
                byte[] chars = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 51) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    chars[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(chars, StandardCharsets.UTF_8);
            }
        }

        // The size comes from the same conversion that isSizeMatching uses, so a view built here
        // matches its own request on the next reuse check.
        BannerSize adSize = AdSizeUtils.toBannerSize(adRequest.sizeType);
        bannerAd.setAdSize(adSize);
        bannerAd.setAdUnitId(((AdUnit) adRequest.adUnit).getUnitId(1));

        byte[] chars = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 54) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            chars[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(chars, StandardCharsets.UTF_8);

        String logString = ((AdUnit) adRequest.adUnit).getUnitId(1);
        // The listener is attached before finishAdLoad schedules work, so events from the
        // scheduled task reach it. The unit's pending listener is cleared because this new view
        // now serves the load.
        bannerAd.setAdListener(listener);
        // Both flags are cleared so the stored request is treated as a normal load afterwards.
        // finishAdLoad also clears forceReload.
        adRequest.forceReload = false;
        adRequest.isRefresh = false;
        clearListener((AdUnit) adRequest.adUnit);
        finishAdLoad(bannerAd, adRequest);
        return bannerAd;
    }

    /**
     * Returns when the parent or the holder is null, and does nothing when the holder has no
     * banner. All view changes run under lock.
     */
    public final void showAdInView(ViewGroup parentView, LoadedAd adContainer) {
        getAdConfig().getClass();
        if (parentView == null) {
            byte[] chars = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 50) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                chars[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(chars, StandardCharsets.UTF_8);
            return;
        }

        if (adContainer == null) {
            byte[] chars = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 54) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                chars[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(chars, StandardCharsets.UTF_8);
            return;
        }

        ByteUtils.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            BannerAdView bannerView = adContainer.adView;
            if (bannerView != null) {
                // Visibility tracking for the container stops before the banner is resumed and
                // shown.
                ViewVisibilityTracker.INSTANCE.untrack(parentView);
                bannerView.resume();
                // If the banner is already the container's attached banner, it is only registered
                // and reported as shown; no views are moved.
                boolean contains = isViewAttached(parentView, bannerView);
                if (contains) {
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    registerContainer(parentView);
                    adContainer.onShown();
                    // onAdShown runs only when the container tag maps to a stored request.
                    Object tag = parentView.getTag();
                    if (tag != null) {
                        AdRequestInfo request = (AdRequestInfo) getRequest(tag.toString());
                        if (request != null) {
                            onAdShown(request, tag.toString(), adContainer);
                        }
                    }
                } else {
                    Object tag = parentView.getTag();
                    // If the container's tag is marked destroyed, attaching is skipped entirely.
                    boolean isInProgress = tag != null && isDestroyed(tag.toString());
                    if (!isInProgress) {
                        // The banner is taken out of any other parent first, because a view can
                        // have only one parent and addView would throw otherwise.
                        ViewGroup oldParent = (ViewGroup) bannerView.getParent();
                        if (oldParent != null) {
                            oldParent.removeView(bannerView);
                        }
                        removeAdViews(parentView);
                        // The banner is added, centered, only if it ended up without a parent, and
                        // only then is the show reported.
                        boolean noParent = bannerView.getParent() == null;
                        if (noParent) {
                            AdTracker.addCentered(parentView, bannerView);
                            adContainer.onShown();
                            Object newTag = parentView.getTag();
                            if (newTag != null) {
                                AdRequestInfo request = (AdRequestInfo) getRequest(newTag.toString());
                                if (request != null) {
                                    onAdShown(request, newTag.toString(), adContainer);
                                }
                            }
                        }
                        RequestTask viewPoster = new RequestTask(3, parentView, bannerView);
                        // A RequestTask with mode 3 runs on the container after a 50 ms delay. The
                        // container is then made visible (0 is VISIBLE) and registered again.
                        parentView.postDelayed(viewPoster, 50L);
                        parentView.setVisibility(0);
                        registerContainer(parentView);
                    }
                }
            }
        }
    }

    @Override
    public final int getAdType() {
        // Type code 3 identifies this manager as the banner loader.
        return 3;
    }

    @Override
    public final AdHelper getConfig() {
        return getAdConfig();
    }

    @Override
    public final void loadBanner(Activity activity, ViewGroup viewGroup, AdUnit unit, String str, AdCallback adCallback) {
        WeakReference weakReference = new WeakReference(activity);
        if (weakReference.get() != null) {
            loadAdInto((Context) weakReference.get(), new AdRequestInfo(unit, str, viewGroup, BannerSizeType.DEFAULT, viewGroup, null), adCallback);
        } else {
            adCallback.onAdFailed(null);
        }
    }

    @Override
    public final void preload(AdSlot2 adSlot, PreloadCallback listener) {
        // The cast runs before the null check, so a null slot reaches the check below, while a
        // slot of another type throws ClassCastException.
        PreloadRequest requestSlot = (PreloadRequest) adSlot;

        if (!isEnabled()) {
            listener.onAdFailed(null);
            return;
        }
        getAdConfig().getClass();
        if (requestSlot == null) {
            listener.onAdFailed(null);
            return;
        }
        AdSdkCore sdk = AdSdk.INSTANCE;
        sdk.getSettings().getClass();

        if (!SdkState.isReady()) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            ByteUtils.decode(new byte[]{}, new byte[]{});
            listener.onAdFailed(new AdTrackingInfo());
            return;
        }

        AdImpressionTracker refreshTracker = requestSlot.adUnit.getTracker(1);
        boolean trackerActive = false;
        if (refreshTracker != null) {
            synchronized (refreshTracker) {
                trackerActive = refreshTracker.active;
            }
        }
        // The default scene is filled in only when the unit's index-1 tracker is missing or
        // inactive and the slot has no scene name.
        if (!trackerActive && TextUtils.isEmpty((String) requestSlot.sceneName)) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            requestSlot.sceneName = AdConstants.DEFAULT_SCENE;
        }

        BannerSizeType sizeType = requestSlot.getSizeType();
        AdRequest requestInfo = new AdRequest(requestSlot.adUnit, sizeType, (String) requestSlot.sceneName);
        sdk.getSettings().getClass();
        Context context = sdk.getContext();
        int sizeCode = sizeType.type;
        // Follows the same size mapping as getPlacementKey and getRefreshKey but never checks
        // extras. For example, code 2 gives PLACEMENT_FOR_TYPE_2 and REFRESH_FOR_TYPE_2, and codes
        // 1 or 9 give the defaults.
        String placementKey = sizeCode != 1 ? sizeCode != 2 ? sizeCode != 3 ? AdConstants.PLACEMENT_DEFAULT
                : AdConstants.PLACEMENT_FOR_TYPE_3 : AdConstants.PLACEMENT_FOR_TYPE_2 : AdConstants.PLACEMENT_DEFAULT;
        String refreshKey = sizeCode != 1 ? sizeCode != 2 ? sizeCode != 3 ? AdConstants.REFRESH_DEFAULT
                : AdConstants.REFRESH_FOR_TYPE_3 : AdConstants.REFRESH_FOR_TYPE_2 : AdConstants.REFRESH_DEFAULT;
        configure(context, requestInfo.adUnit, placementKey, refreshKey, true);

        if (requestInfo.adUnit != null
                && !TextUtils.isEmpty(requestInfo.adUnit.getUnitId(1))) {
            LoadedAd existingAd = (LoadedAd) getLoadedAd(requestInfo.adUnit, "", (String) requestInfo.sceneName, true);
            BannerAdView loadedBannerView = (existingAd == null)
                    ? null
                    : existingAd.adView;
            // An existing banner is reused only when the unit and scene are not stale. In that
            // case the listener gets the holder synchronously and adEventState becomes 3.
            boolean reusable = loadedBannerView != null
                    && !isStale(requestInfo.adUnit, (String) requestInfo.sceneName);
            if (reusable) {
                adEventState = 3;
                listener.onAdLoaded(existingAd);
                return;
            }
            synchronized (lock) {
                int componentState = getPreloadState(requestInfo.adUnit, "");
                // A preload state of 0 makes the preload fail straight away. Any other state goes
                // on to prepare a banner.
                if (componentState != 0) {
                    // The one-element array lets the forwarder see a holder that is created after
                    // the forwarder itself.
                    LoadedAd[] targetHolder = new LoadedAd[] { existingAd };
                    requestInfo.adUnit.markRequested((String) requestInfo.sceneName);
                    AdEventForwarder eventForwarder = new AdEventForwarder(this, listener, requestInfo, targetHolder);
                    if (loadedBannerView != null) {
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                        loadedBannerView.setAdListener(eventForwarder);
                    } else {
                        ByteUtils.decode(new byte[]{}, new byte[]{});
                    }
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    // Without an existing banner, a new one is built on the SDK context with the
                    // converted size and the unit id. It goes into a new holder, or replaces the
                    // banner in the existing holder when one was found.
                    if (loadedBannerView == null) {
                        Context appContext = sdk.getContext();
                        loadedBannerView = new BannerAdView(appContext);
                        BannerSize adDimensions = AdSizeUtils.toBannerSize(sizeType);
                        loadedBannerView.setAdSize(adDimensions);
                        loadedBannerView.setAdUnitId(requestInfo.adUnit.getUnitId(1));
                        loadedBannerView.setAdListener(eventForwarder);
                        if (existingAd == null) {
                            LoadedAd newHolder = new LoadedAd(loadedBannerView);
                            targetHolder[0] = newHolder;
                        } else {
                            existingAd.adView = loadedBannerView;
                        }
                    }
                    // Bookkeeping here follows finishAdLoad: state 0 under the empty tag, a fresh
                    // load time and a cleared failure record, all before the DispatchTask with
                    // mode 0 is queued.
                    setLoadState(0, requestInfo.adUnit, "", true);
                    long now = System.currentTimeMillis();
                    requestInfo.adUnit.setLoadTime(now, (String) requestInfo.sceneName);
                    clearFailure(requestInfo.adUnit);
                    AdScheduler executor = AdScheduler.getInstance();
                    executor.execute(new DispatchTask(0, this, requestInfo, loadedBannerView));
                    return;
                } else {
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    listener.onAdFailed(null);
                    return;
                }
            }
        }

        // Reached only when the unit id is empty; a null unit skips the state update and still
        // reports failure.
        if (requestInfo.adUnit != null) {
            setLoadState(2, requestInfo.adUnit, "", true);
        }
        listener.onAdFailed(null);
    }

    @Override
    public final void loadBannerWithExtras(Context context, ViewGroup viewGroup, AdUnit unit, String str, AdCallback adCallback) {
        // Two string extras are stored, the second being a random UUID, so each call carries a
        // different value. The request uses size type 1.
        Bundle bundle = new Bundle();
        bundle.putString(
                ByteUtils.decode(new byte[]{}, new byte[]{}),
                ByteUtils.decode(new byte[]{}, new byte[]{}));
        bundle.putString(
                ByteUtils.decode(new byte[]{}, new byte[]{}),
                UUID.randomUUID().toString());

        ExtrasBuilder extrasBuilder = new ExtrasBuilder(2, false);
        extrasBuilder.bundle = bundle;
        getAdConfig().getClass();
        AdExtras extras = new AdExtras(extrasBuilder);
        loadAdInto(context, new AdRequestInfo(unit, str, viewGroup, new BannerSizeType(1), viewGroup, extras), adCallback);
    }

    @Override
    public final void showAd(ViewGroup viewGroup) {
        ByteUtils.decode(new byte[]{}, new byte[]{});
        if (!isEnabled()) {
            if (viewGroup != null) {
                viewGroup.setVisibility(8);
            }
            return;
        }

        if (viewGroup == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        ByteUtils.decode(new byte[]{}, new byte[]{});
        Objects.toString(viewGroup.getTag());

        if (viewGroup.getTag() == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        ViewVisibilityTracker tracker = ViewVisibilityTracker.INSTANCE;
        tracker.getClass();
        // Tracking resumes only for containers already tracked; untracked ones are not added here.
        if (ViewVisibilityTracker.isTracked(viewGroup)) {
            tracker.resumeTracking(viewGroup);
        }

        registerContainer(viewGroup);
        String tagStr = viewGroup.getTag().toString();
        // Marks the container state as 1 and binds the container before the request lookup. If no
        // request is stored for the tag, the method stops there.
        setContainerState(1, tagStr);
        bindContainer(viewGroup, tagStr);
        AdRequestInfo adRequestInfo = (AdRequestInfo) getRequest(tagStr);
        if (adRequestInfo == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        AdSdk.INSTANCE.getSettings().getClass();

        AdUnit adUnit = (AdUnit) adRequestInfo.adUnit;
        bindScene(adUnit, tagStr);
        // The request now points weakly at this container, so later shows use the container
        // currently on screen.
        adRequestInfo.containerRef = new WeakReference(viewGroup);
        AdUnit adUnit2 = (AdUnit) adRequestInfo.adUnit;
        String str = (String) adRequestInfo.sceneName;
        LoadedAd adContainer = (LoadedAd) getLoadedAd(adUnit2, tagStr, str, !adRequestInfo.isStandalone());
        BannerAdView bannerAd = (adContainer != null) ? adContainer.adView : null;
        if (bannerAd != null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            bannerAd.resume();
        }

        getAdConfig().getClass();

        // Standalone requests never reload through loadAdInto here. If the container has no banner
        // child, and the loaded banner is not attached while the load state is 1, an AttachAdTask
        // with mode 1 is posted. The loaded banner then stands in as the found view.
        if (adRequestInfo.isStandalone()) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            adUnit = (AdUnit) adRequestInfo.adUnit;
            bindScene(adUnit, tagStr);
            BannerAdView foundView = findAdView(viewGroup);
            if (foundView == null) {
                ByteUtils.decode(new byte[]{}, new byte[]{});
                adUnit2 = (AdUnit) adRequestInfo.adUnit;
                if (!isViewAttached(viewGroup, bannerAd)
                        && getLoadState(adUnit2, tagStr, !adRequestInfo.isStandalone()) == 1) {
                    viewGroup.post(new AttachAdTask(this, tagStr, viewGroup, 1));
                }
                foundView = bannerAd;
            }

            if (foundView != null) {
                ByteUtils.decode(new byte[]{}, new byte[]{});
                if (!viewGroup.isShown()) {
                    viewGroup.setVisibility(0);
                }
                foundView.resume();
                getAdConfig().getClass();

                // finishAdLoad runs again when no loaded banner existed or the request has
                // expired, which resets state and queues a new task for the found view.
                if (bannerAd == null || isExpired(adRequestInfo)) {
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    finishAdLoad(foundView, adRequestInfo);
                }
            }
            return;
        }

        ByteUtils.decode(new byte[]{}, new byte[]{});
        getAdConfig().getClass();
        long currentTime = System.currentTimeMillis();
        adUnit2 = (AdUnit) adRequestInfo.adUnit;
        str = (String) adRequestInfo.sceneName;
        // The scene's last load time comes from the unit's index-1 tracker. Without a tracker it
        // is 0, which makes the elapsed time larger than any realistic refresh interval.
        AdImpressionTracker refreshTracker = adUnit2.getTracker(1);
        long lastUpdate;
        if (refreshTracker != null) {
            synchronized (refreshTracker) {
                lastUpdate = refreshTracker.getRecord(str).lastLoadTime;
            }
        } else {
            lastUpdate = 0L;
        }

        // Example: with a refreshInterval of 30000 ms and a last load 10 s ago, time alone gives
        // no reload. One 40 s ago, a missing banner or an expired request each force a reload.
        boolean needsReload = currentTime - lastUpdate > getAdConfig().refreshInterval
                || bannerAd == null
                || isExpired(adRequestInfo);

        String currentKey = getCurrentKey((AdUnit) adRequestInfo.adUnit);
        // The current callback is switched to the one stored for this tag, so later events go to
        // this container's callback.
        if (getCurrentCallback() != getCallback(tagStr)) {
            setCurrentCallback((AdCallback) getCallback(tagStr));
        }

        // Cached reuse is considered only when this tag is the unit's current key. A load state of
        // 0 then returns without doing anything.
        if (tagStr.equals(currentKey)) {
            if (getLoadState((AdUnit) adRequestInfo.adUnit, tagStr, !adRequestInfo.isStandalone()) == 0) {
                return;
            }
            if (!needsReload) {
                // An attached banner in a hidden container is made visible and reported as shown.
                // If the container is already shown, nothing further happens.
                if (isViewAttached(viewGroup, bannerAd)) {
                    if (!viewGroup.isShown()) {
                        viewGroup.setVisibility(0);
                        adContainer.onShown();
                        onAdShown(adRequestInfo, tagStr, adContainer);
                        return;
                    }
                    return;
                }
                // With no banner child at all, the timers are cancelled when the unit has no entry
                // in loadingUnits, and an AttachAdTask with mode 0 is posted to attach the banner
                // later.
                if (findAdView(viewGroup) == null) {
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    AdUnit loadingUnit = (AdUnit) adRequestInfo.adUnit;
                    if (loadingUnits.get(loadingUnit) == null) {
                        cancelRefresh(tagStr);
                        cancelRetry(tagStr);
                    }
                    viewGroup.post(new AttachAdTask(this, tagStr, viewGroup, 0));
                    return;
                }
            }
        }

        // Any case not handled above reloads as a refresh, with forceReload set from needsReload.
        // loadAdInto then either reuses the banner or builds a new one.
        bindScene((AdUnit) adRequestInfo.adUnit, tagStr);
        adRequestInfo.forceReload = needsReload;
        adRequestInfo.isRefresh = true;
        loadAdInto(viewGroup.getContext(), adRequestInfo, (AdCallback) getCallback(tagStr));
    }

    @Override
    public final void loadRouteFinderBanner(FinderRouteActivity finderRouteActivity, ViewGroup viewGroup, AdUnit adUnit, BannerSizeType sizeType,
            FinderRouteAdCallback callback) {
        // Uses a fixed scene name and the caller's size type. The callback is passed where
        // loadAdInto expects an AdCallback.
        loadAdInto(finderRouteActivity,
                new AdRequestInfo(adUnit, "Rectangle_RouteFinder", viewGroup, sizeType, viewGroup, null), callback);
    }

    @Override
    public final void hideAd(ViewGroup viewGroup) {
        ByteUtils.decode(new byte[]{}, new byte[]{});
        if (viewGroup == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        ByteUtils.decode(new byte[]{}, new byte[]{});
        Objects.toString(viewGroup.getTag());

        if (viewGroup.getTag() == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        String viewTagString = viewGroup.getTag().toString();
        setContainerState(2, viewTagString);
        AdRequestInfo requestInfo = (AdRequestInfo) getRequest(viewTagString);

        if (requestInfo == null) {
            return;
        }

        LoadedAd loadedAdData = (LoadedAd) getLoadedAd(
                (AdUnit) requestInfo.adUnit,
                viewTagString,
                (String) requestInfo.sceneName,
                !requestInfo.isStandalone());

        BaseAdView ad = (loadedAdData == null)
                ? null
                : loadedAdData.adView;
        if (ad != null) {
            ad.pause();
        }
        if (loadedAdData != null) {
            loadedAdData.onHidden();
        }

        bindScene((AdUnit) requestInfo.adUnit, viewTagString);
        getAdConfig().getClass();

        // A snapshot is taken only for a shared container that has a banner child and positive
        // measured width and height.
        if (!requestInfo.isStandalone()) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            if (findAdView(viewGroup) != null) {
                Context screenContext = viewGroup.getContext();
                HashMap snapshots = SnapshotCache.CACHE;
                if (screenContext != null) {
                    int viewWidth = viewGroup.getWidth();
                    int viewHeight = viewGroup.getHeight();
                    if (viewWidth > 0 && viewHeight > 0) {
                        // Leave a bitmap snapshot of the banner in place while it is hidden
                        try {
                            byte[] separator = {-9};
                            byte first = separator[0];
                            separator[0] = (byte) ((new byte[]{})[0] ^ first);
                            // The cache key is built from width, a one-character separator and
                            // height, so containers of the same size share one cached snapshot.
                            // The shared snapshot's refCount counts the containers using it.
                            Snapshot overlayWrapper = SnapshotCache.obtain(viewWidth, viewHeight,
                                    viewWidth + new String(separator, StandardCharsets.UTF_8) + viewHeight);
                            if (overlayWrapper != null) {
                                Bitmap bitmap = overlayWrapper.bitmap;
                                if (!bitmap.isRecycled()) {
                                    Canvas canvas = new Canvas(bitmap);
                                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                    // The container is drawn into the cleared bitmap before its
                                    // children are removed, so the image shows the banner exactly
                                    // as it appeared. The ImageView carrying SNAPSHOT_TAG then
                                    // takes its place at the same size.
                                    viewGroup.draw(canvas);
                                    viewGroup.removeAllViews();

                                    ImageView imageView = new ImageView(screenContext);
                                    imageView.setTag(SnapshotCache.SNAPSHOT_TAG);
                                    imageView.setImageBitmap(bitmap);
                                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                                            viewWidth,
                                            viewHeight);
                                    viewGroup.addView(imageView, layoutParams);
                                    overlayWrapper.refCount++;
                                }
                            }
                        } catch (Exception e) {
                            // A failure while taking the snapshot is printed and does not stop the
                            // hide; the banners are still removed below.
                            e.printStackTrace();
                        }
                    }
                }
            }

            removeAdViews(viewGroup);
            synchronized (lock) {
                // Only a FALSE flag, which loadAdInto records for a fresh load, is dropped. A TRUE
                // flag is kept.
                if (reloadFlags.get((AdUnit) requestInfo.adUnit) != null &&
                        Boolean.FALSE.equals(reloadFlags.get((AdUnit) requestInfo.adUnit))) {
                    reloadFlags.remove((AdUnit) requestInfo.adUnit);
                }
            }
        } else {
            BaseAdView adView = findAdView(viewGroup);
            ByteUtils.decode(new byte[]{}, new byte[]{});

            if (adView != null) {
                if (viewGroup.isShown()) {
                    viewGroup.setVisibility(8);
                }
                adView.pause();
                ByteUtils.decode(new byte[]{}, new byte[]{});
            }
        }

        ViewVisibilityTracker.INSTANCE.pauseTracking(viewGroup);
        adEventState = -1;
    }

    @Override
    public final void loadAd(Context context, AdRequest2 adRequest, AdLoadListener adListener) {
        loadAdInto(context, (AdRequestInfo) adRequest, (AdCallback) adListener);
    }

    @Override
    public final void destroyAd(ViewGroup viewGroup) {
        ConcurrentHashMap tagClearViews = adViewsByTag;
        ByteUtils.decode(new byte[]{}, new byte[]{});
        if (viewGroup == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        ByteUtils.decode(new byte[]{}, new byte[]{});
        Objects.toString(viewGroup.getTag());
        if (viewGroup.getTag() == null) {
            ByteUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        HashMap snapshots = SnapshotCache.CACHE;
        int width = viewGroup.getWidth();
        int height = viewGroup.getHeight();
        if (width > 0 && height > 0) {
            // Release this container's reference to its hidden-state snapshot
            try {
                byte[] separator = {-33};
                byte first = separator[0];
                separator[0] = (byte) ((new byte[]{})[0] ^ first);
                // Uses the same width-separator-height key as hideAd. The refCount drops by one,
                // and when it reaches zero the bitmap is recycled and its cache entry removed, but
                // only if the cache no longer maps that key to this holder.
                Snapshot bitmapHolder = SnapshotCache.obtain(width, height,
                        width + new String(separator, StandardCharsets.UTF_8) + height);
                if (bitmapHolder != null) {
                    String cacheKey = bitmapHolder.key;
                    Bitmap bitmap = bitmapHolder.bitmap;
                    if (!bitmap.isRecycled() && --bitmapHolder.refCount <= 0) {
                        HashMap cache = SnapshotCache.CACHE;
                        if ((Snapshot) cache.get(cacheKey) != bitmapHolder) {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            cache.remove(cacheKey);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String screenTag = viewGroup.getTag().toString();
        setContainerState(3, screenTag);

        RequestRecord oldAdRequestInfo;
        synchronized (this) {
            // The request is taken out under the instance monitor, so any later lookup for this
            // tag finds nothing.
            oldAdRequestInfo = (RequestRecord) requestsByTag.remove(screenTag);
        }
        AdRequestInfo requestInfo = (AdRequestInfo) oldAdRequestInfo;
        AdManagerBase2.detachContainer(viewGroup);
        ViewVisibilityTracker.INSTANCE.untrack(viewGroup);

        LoadedAd loadedAdContainer;
        if (requestInfo != null) {
            loadedAdContainer = (LoadedAd) getLoadedAd(
                    (AdUnit) requestInfo.adUnit,
                    screenTag,
                    (String) requestInfo.sceneName,
                    !requestInfo.isStandalone());
        } else {
            loadedAdContainer = null;
        }

        // Without a stored request, any banner child is unhooked, destroyed and removed, and the
        // method ends; per-unit state is left untouched.
        if (requestInfo == null) {
            BaseAdView foundView = findAdView(viewGroup);
            if (foundView != null) {
                foundView.setAdListener(null);
                foundView.destroy();
            }

            if (loadedAdContainer != null) {
                loadedAdContainer.onHidden();
            }

            removeAdViews(viewGroup);
            return;
        }

        cancelRefresh(screenTag);
        cancelRetry(screenTag);

        BaseAdView loadedAd = (loadedAdContainer == null)
                ? null
                : loadedAdContainer.adView;
        getAdConfig().getClass();
        boolean isStandalone = requestInfo.isStandalone();
        AdUnit adUnit = (AdUnit) requestInfo.adUnit;

        if (!isStandalone) {
            // A shared unit still used by another container keeps its banner and state. Only the
            // last user destroys the mapped view, pauses the loaded banner, clears listener,
            // failure, callback, loaded ad and load state, and releases the unit.
            if (!isInUse(adUnit)) {
                BaseAdView removedView = (BannerAdView) tagClearViews.remove(screenTag);
                if (removedView != null) {
                    ByteUtils.decode(new byte[]{}, new byte[]{});
                    removedView.pause();
                    removedView.setAdListener(null);
                    removedView.destroy();
                }

                if (loadedAd != null) {
                    loadedAd.pause();
                    loadedAd.setAdListener(null);
                }

                clearListener((AdUnit) requestInfo.adUnit);
                clearFailure((AdUnit) requestInfo.adUnit);
                setCurrentCallback(null);
                ByteUtils.decode(new byte[]{}, new byte[]{});
                clearLoadedAd((AdUnit) requestInfo.adUnit, screenTag, !requestInfo.isStandalone());
                resetLoadState((AdUnit) requestInfo.adUnit, screenTag, !requestInfo.isStandalone());
                releaseUnit((AdUnit) requestInfo.adUnit);
            } else {
                ByteUtils.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Standalone teardown pauses and unhooks the banner child, destroys the view mapped to
            // this key, and clears the loaded ad and load state for the key.
            clearListener(adUnit);

            BaseAdView existingAdView = findAdView(viewGroup);
            if (existingAdView != null) {
                existingAdView.pause();
                existingAdView.setAdListener(null);
            }

            BaseAdView removedView = (BannerAdView) tagClearViews.remove(screenTag);
            if (removedView != null) {
                ByteUtils.decode(new byte[]{}, new byte[]{});
                removedView.pause();
                removedView.setAdListener(null);
                removedView.destroy();
            }

            clearLoadedAd((AdUnit) requestInfo.adUnit, screenTag, !requestInfo.isStandalone());
            resetLoadState((AdUnit) requestInfo.adUnit, screenTag, !requestInfo.isStandalone());
        }

        synchronized (this) {
            pendingCallbacks.remove(screenTag);
        }
        removeAdViews(viewGroup);
        // The request is cleared only after the views are removed, because the steps above still
        // read its ad unit and scene.
        requestInfo.clear();
        synchronized (this) {
            trackedTags.remove(screenTag);
        }
        adEventState = -1;
    }
}
