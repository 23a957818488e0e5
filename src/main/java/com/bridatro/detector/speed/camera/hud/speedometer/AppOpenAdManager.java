/*
 * Manages full-screen app-open ads through one shared instance: it loads ad units on a scheduler,
 * keeps a cached id for each unit, and shows a loaded ad once the configured interval since the
 * last show has passed. Settings are read from the SDK's config holder on every call, and initOnce
 * and ensureLoaded each set a one-time flag with double-checked locking before most entry points
 * go on. Showing runs showAd, then showWithCheck, then showInternal, which sets immersive mode and
 * a content callback on the loaded ad before calling show. Loading runs loadAd, then a LoadTask on
 * the scheduler. destroyCurrent tears down the configured unit once and then calls clearAll, which
 * bumps the generation counter.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class AppOpenAdManager extends BaseAdManager implements AdManagerContract
{
    /**
     * Compared with a unit's owner field; in loadAd, units whose owner matches skip configureUnit.
     */
    public static final String ownerTag;
    /**
     * Volatile so the unlocked first check in ensureLoaded sees a write made inside the
     * synchronized block by another thread.
     */
    public volatile boolean loadStarted;
    /**
     * Same double-checked role as loadStarted, but for initOnce.
     */
    public volatile boolean initDone;
    /**
     * Set once by destroyCurrent, which returns early on every later call.
     */
    public volatile boolean destroyed;
    /**
     * Maps each unit to its cached ad id string; every access here synchronizes on the map itself.
     */
    public final ArrayMap requestCache = new ArrayMap();
    /**
     * Guarded by its own monitor; this class only removes entries from it, in destroyCurrent.
     */
    public final ArrayMap pendingRequests = new ArrayMap();
    public final TaskQueue taskQueue = new TaskQueue(2);
    public final HashMap callbackMap = new HashMap();
    public final ArrayList pendingList = new ArrayList();
    /**
     * Incremented by clearAll; scheduleTimeout hands the value current at scheduling time to its
     * queued runnable.
     */
    public int generation = 0;

    public static final AppOpenAdManager instance;

    static
    {
        // Decodes the owner tag with a repeating 8-byte key.
        byte[] dataBytes = {};
        byte[] keyBytes = {};
        int j = 0;
        // The key index j is reset to 0 whenever it reaches 8, so key byte i mod 8 is applied to
        // data byte i.
        for (int i = 0; i < dataBytes.length; i++)
        {
            if (j >= 8) j = 0;
            dataBytes[i] ^= keyBytes[j++];
        }
        ownerTag = new String(dataBytes, StandardCharsets.UTF_8);
        // Created inside the static block after ownerTag is assigned, so the tag is set before any
        // instance method can run.
        instance = new AppOpenAdManager();
    }

    public static AdConfig2 getConfig()
    {
        // Not cached, so every caller sees the holder's current settings.
        return AdSdk.instance.getConfigHolder().settings;
    }

    public static synchronized AppOpenAdManager getInstance()
    {
        // The instance is created eagerly in the static block, so the lock only guards a read.
        return instance;
    }

    public static boolean matchesOwnerTag(final AdRequest2 unit)
    {
        return ownerTag.equals(unit.owner);
    }

    @Override public final AdLoader createAdLoader(final AdRequest2 unit, final String callMsg)
    {
        // Wraps a mode-1 load task for this manager, unit and message in an AdResponse.
        return new AdResponse(new AdLoadTask(
                1,
                this,
                unit,
                callMsg
        ));
    }

    @Override public final AdParams createRequestParams(
            final AdRequest2 unit,
            final boolean isExpired
    )
    {
        return new AdRequestParams(unit, true, isExpired);
    }

    @Override public final boolean tryShowCached(AdRequest2 unit, final String callMsg)
    {
        // A null unit yields a null id, so it goes down the empty-id branch.
        final String cachedId = getCachedId(unit);
        // TextUtils.isEmpty is true for both null and "", so a missing map entry counts as no
        // cached id.
        if (TextUtils.isEmpty(cachedId))
        {
            AdLog.log(new byte[] {}, new byte[] {});
            if (unit == null) AdLog.log(new byte[] {}, new byte[] {});
            else unit.getId(1);
            return false;
        }
        final AdCache cache = RangeUtil.getAdCache();

        final boolean ok;
        // A missing ad cache is treated the same as a cache that lacks the id.
        if (cache == null) ok = false;
        else
        {
            ok = cache.contains(cachedId);
        }

        AdLog.log(new byte[] {}, new byte[] {});
        unit.getId(1);

        AdLog.log(new byte[] {}, new byte[] {});
        AdLog.log(new byte[] {}, new byte[] {});

        // The unit's state for this message becomes 1 only on a cache hit; a miss leaves it
        // unchanged.
        if (ok) unit.setState(1, callMsg);
        return ok;
    }

    @Override public final boolean hasCachedId(AdRequest2 unit)
    {
        return !TextUtils.isEmpty(getCachedId(unit));
    }

    @Override public final boolean ensureLoaded()
    {
        // Initialization runs first so the config read in initOnce comes before the load flag is
        // checked.
        initOnce();
        if (!loadStarted)
        {
            synchronized (this)
            {
                if (!loadStarted)
                {
                    // Exceptions from getConfig are swallowed, so loadStarted is set even when the
                    // config read fails.
                    try
                    {
                        getConfig();
                    }
                    catch (Exception e)
                    {
                    }
                    loadStarted = true;
                }
            }
        }
        // Returns false on every path, including the first one that sets the flag.
        return false;
    }

    @Override public final boolean isNotOwnerParams(final AdParams rB)
    {
        // The casts throw ClassCastException if the params are not AdRequestParams or the unit is
        // not an AdRequest2.
        return !matchesOwnerTag((AdRequest2) ((AdRequestParams) rB).unit);
    }

    public final void scheduleTimeout(final AdRequest2 unit, final long msgHost, boolean isExpired)
    {
        // The generation is captured at scheduling time; a later clearAll changes the field but
        // not this copy.
        final int snap = generation;

        AdScheduler.getInstance().postDelayed(
                msgHost,
                new QueuedTaskRunnable(snap, 0, AppOpenAdManager.this, unit, isExpired)
        );
    }

    /**
     * Returns null for a null unit or a unit with no entry; otherwise returns the id stored under
     * the map's lock.
     */
    public final String getCachedId(final AdRequest2 unit)
    {
        String val = null;
        if (unit == null) return null;
        synchronized (requestCache)
        {
            final Object obj = requestCache.get(unit);

            val = (String) obj;
            if (val != null) return (String) val;
        }
        return null;
    }

    public final boolean canShowAny()
    {
        initOnce();
        // Checks the configured unit first, then the null placement, matching the order used in
        // showAd.
        if (isPlacementReady(getConfig().adUnit)) return true;
        if (isPlacementReady(null))    return true;
        return false;
    }

    public final boolean isPlacementReady(final AdRequest2 unit)
    {
        // Delegates to the base isUnitEnabled, checked against the placement config in the current
        // settings.
        return isUnitEnabled(unit, getConfig().placementConfig);
    }

    @Override public final int getAdType()
    {
        return 2;
    }

    public final boolean initOnce()
    {
        if (!initDone)
        {
            synchronized (this)
            {
                // The second check inside the lock stops two threads that both passed the outer
                // check from initializing twice.
                if (!initDone)
                {
                    try
                    {
                        getConfig();
                    }
                    catch (Exception e)
                    {
                    }
                    initDone = true;
                    AdLog.log(new byte[] {},
                            new byte[] {});
                    AdLog.log(new byte[] {},
                            new byte[] {});
                }
            }
        }
        return false;
    }

    @Override
    public final BaseAdConfig getSettings()
    {
        return getConfig();
    }

    public final void showIfReady(Context ctx, LoadCallback cb)
    {
        initOnce();
        AdRequest2 unit = getConfig().adUnit;

        LoadCallbackImpl listener = null;

        // With no configured unit, a non-null callback gets onFailure(null) and no load is
        // attempted.
        if (unit == null)
        {
            if (cb != null)
            {
                cb.onFailure(null);
            }

            return;
        }

        if (cb != null)
        {
            // The callback is wrapped only when present, so loadUnit receives a null listener
            // otherwise.
            listener = new LoadCallbackImpl(cb);
        }

        // A no-op after the first call, since initDone is already true.
        initOnce();

        // The unit is read again from config rather than reusing the local, so loadUnit sees the
        // current setting.
        if (getConfig().adUnit != null)
        {
            loadUnit(ctx, getConfig().adUnit, false, listener);
        }
    }

    public final void clearAll()
    {
        ((ArrayDeque) taskQueue.queue).clear();
        synchronized (callbackMap)
        {
            callbackMap.clear();
        }
        synchronized (pendingList)
        {
            pendingList.clear();
        }
        // Bumping the generation makes the value that earlier scheduleTimeout calls captured
        // differ from the current one.
        generation++;
        // Decodes a message that is not used further.
        byte[] dataBytes = {};
        byte[] keyBytes = {};
        int j = 0;
        for (int i = 0; i < dataBytes.length; i++)
        {
            if (j >= 8) j = 0;
            dataBytes[i] ^= keyBytes[j++];
        }
        new String(dataBytes, StandardCharsets.UTF_8);
    }

    public final synchronized void destroyCurrent()
    {
        // Synchronized together with the flag, so teardown runs at most once per instance.
        if (destroyed) return;
        destroyed = true;
        java.util.List<AdRequest2> units = new ArrayList<AdRequest2>();
        // Only a non-null configured unit is collected, so the loop below runs zero or one time.
        if (getConfig().adUnit != null) units.add(getConfig().adUnit);
        initOnce();
        for (AdRequest2 unit : units)
        {
            if (unit != null)
            {
                synchronized (pendingRequests)
                {
                    pendingRequests.remove(unit);
                }
            }
            if (unit != null)
            {
                synchronized (requestCache)
                {
                    // The cached id is removed from the map and, when non-empty, also from the
                    // shared ad cache, keeping the two in step.
                    String cachedId = (String) requestCache.remove(unit);
                    if (!TextUtils.isEmpty(cachedId))
                    {
                        AdCache cacheRef = RangeUtil.getAdCache();
                        if (cacheRef != null) cacheRef.remove(cachedId);
                    }
                }
            }
            cancelLoad(unit);
            unit.reset();
            clearPending(unit);
            clearCallbacks(unit);
            // Drops any load callback parked by loadAd while a load was in progress.
            pendingListener = null;
            onUnitDestroyed(unit);
        }
        // Clears queued tasks, callbacks and the pending list, then advances the generation.
        clearAll();
        // Decodes a message that is not used further.
        byte[] dataBytes = {};
        byte[] keyBytes = {};
        int j = 0;
        for (int i = 0; i < dataBytes.length; i++)
        {
            if (j >= 8) j = 0;
            dataBytes[i] ^= keyBytes[j++];
        }
        new String(dataBytes, StandardCharsets.UTF_8);
    }

    @Override
    public final void showAd(Activity activity, String entryPoint, ShowCallback2 cb)
    {
        initOnce();
        // Prefers the configured unit if its placement is ready, then the null placement, and
        // otherwise still tries the configured unit; every branch uses mode 1 and force false.
        if (isPlacementReady(getConfig().adUnit))
        {
            final ShowParams p = new ShowParams(1,
                    getConfig().adUnit,
                    entryPoint,
                    false);
            showWithCheck(activity, p, cb);
            return;
        }
        if (isPlacementReady(null))
        {
            final ShowParams p = new ShowParams(1,
                    null,
                    entryPoint,
                    false);
            showWithCheck(activity, p, cb);
            return;
        }
        final ShowParams p = new ShowParams(1,
                getConfig().adUnit,
                entryPoint,
                false);
        showWithCheck(activity, p, cb);
    }

    public final void showInternal(
            Activity activity,
            ShowParams p,
            SessionContextV2 ctx
    )
    {
        // Unless forced, a disabled manager reports failure and then onFinished(false).
        if (!p.force && !isEnabled())
        {
            // Decodes a message that is not used further.
            byte[] dataBytes = {};
            byte[] keyBytes = {};
            int j = 0;
            for (int i = 0; i < dataBytes.length; i++)
            {
                if (j >= 8) j = 0;
                dataBytes[i] ^= keyBytes[j++];
            }
            new String(dataBytes, StandardCharsets.UTF_8);
            ctx.onFailed(null);
            ctx.onFinished(false);
            return;
        }

        AdSdk.instance.getConfigHolder();
        final WeakReference hostRef = new WeakReference<Activity>(activity);

        final AppContext appContext = AppContext.instance;
        // Example: with an interval of 30000 and a last show 10000 earlier, 10000 > 30000 is
        // false, so control drops to the failure at the end.
        final long interval = appContext.getAdSettings().adInterval;

        // Showing also requires the host activity to still be reachable through the weak
        // reference.
        if (System.currentTimeMillis() - ShowState.lastShownTime > interval && hostRef.get() != null)
        {
            final AdRequest2 unit = (AdRequest2) p.unit;
            // A null unit, as from showAd's null-placement branch, skips to the shared failure
            // calls at the end.
            if (unit != null)
            {
                AdLog.logImpression(activity, unit, (String) p.placement);
                // Only one ad may be on screen at a time; a show already in progress makes this
                // request fail.
                if (ShowState.showing)
                {
                    // Decodes a message that is not used further.
                    byte[] dataBytes = {};
                    byte[] keyBytes = {};
                    int j = 0;
                    for (int i = 0; i < dataBytes.length; i++)
                    {
                        if (j >= 8) j = 0;
                        dataBytes[i] ^= keyBytes[j++];
                    }
                    new String(dataBytes, StandardCharsets.UTF_8);
                    ctx.onFailed(null);
                    ctx.onFinished(false);
                    return;
                }
                ensureLoaded();

                final AdResponse adResp =
                        (AdResponse) getLoadedAd((AdRequest2) p.unit, (String) p.placement);

                // With no loaded ad for this unit and placement, control goes to the failure calls
                // below.
                if (adResp != null)
                {
                    // Decodes a message that is not used further.
                    byte[] dataBytes = {};
                    byte[] keyBytes = {};
                    int j = 0;
                    for (int i = 0; i < dataBytes.length; i++)
                    {
                        if (j >= 8) j = 0;
                        dataBytes[i] ^= keyBytes[j++];
                    }
                    new String(dataBytes, StandardCharsets.UTF_8);
                    // The session is told about the loaded ad before the remote calls and before
                    // show.
                    ctx.onLoaded(adResp);
                    if (!p.force)
                    {
                        ensureLoaded();
                    }
                    final boolean immersive = p.immersive;
                    final FullScreenAd ad = adResp.getAd();
                    if (ad != null)
                    {
                        final FullScreenAdImpl impl = (FullScreenAdImpl) ad;
                        try
                        {
                            final RemoteAdService service = impl.service;
                            if (service != null)
                            {
                                // A RemoteException here is only logged; the callback is still set
                                // and the ad still shown.
                                service.setImmersiveMode(immersive);
                            }
                        }
                        catch (RemoteException e)
                        {
                            SdkLog.error("#007 Could not call remote method.", e);
                        }
                    }

                    // Holds the weak host reference, params, session and response so the content
                    // callback can report back to this manager.
                    final ShowContentCallback contentCallback =
                            new ShowContentCallback(this, hostRef, p, ctx, adResp);

                    final FullScreenAd callbackAd = adResp.getAd();
                    if (callbackAd != null)
                    {
                        final FullScreenAdImpl impl = (FullScreenAdImpl) callbackAd;
                        try
                        {
                            final RemoteAdService service = impl.service;
                            if (service != null)
                            {
                                service.setContentCallback(new ContentCallbackWrapper(contentCallback));
                            }
                        }
                        catch (RemoteException e)
                        {
                            SdkLog.error("#007 Could not call remote method.", e);
                        }
                    }

                    // The activity is read again from the weak reference and passed to show as it
                    // is at this moment.
                    final Activity adActivity = (Activity) hostRef.get();
                    final FullScreenAd shownAd = adResp.getAd();
                    if (shownAd != null)
                    {
                        shownAd.show(adActivity);
                    }

                    return;
                }

                // Decodes a message that is not used further.
                byte[] dataBytes = {};
                byte[] keyBytes = {};
                int j = 0;
                for (int i = 0; i < dataBytes.length; i++)
                {
                    if (j >= 8) j = 0;
                    dataBytes[i] ^= keyBytes[j++];
                }
                new String(dataBytes, StandardCharsets.UTF_8);
                ctx.onFailed(null);
                ctx.onFinished(false);
                return;
            }
        }
        final long currentInterval = appContext.getAdSettings().adInterval;
        // Re-reads the interval; whether or not the interval was the cause, both paths end in
        // onFailed and onFinished(false).
        if (System.currentTimeMillis() - ShowState.lastShownTime <= currentInterval)
        {
            // Decodes a message that is not used further.
            byte[] dataBytes = {};
            byte[] keyBytes = {};
            int j = 0;
            for (int i = 0; i < dataBytes.length; i++)
            {
                if (j >= 8) j = 0;
                dataBytes[i] ^= keyBytes[j++];
            }
            new String(dataBytes, StandardCharsets.UTF_8);
        }

        ctx.onFailed(null);
        ctx.onFinished(false);
    }

    public final void showWithCheck(
            Activity activity,
            ShowParams p,
            ShowCallback2 cb
    )
    {
        // The disabled path calls only onFinished(false) on the raw callback, without the onFailed
        // that showInternal sends.
        if (!p.force && !isEnabled())
        {
            cb.onFinished(false);
            return;
        }

        // The weak reference is dereferenced at once, so it holds the activity only for the length
        // of this call.
        final WeakReference<Activity> actRef = new WeakReference<Activity>(activity);
        final int epId = p.mode;

        final SessionContextV2 ctx = new SessionContextV2();
        ctx.callback = cb;
        ctx.params = p;

        // Mode 0 and any other mode both go to showInternal with the same arguments.
        if (epId == 0)
        {
            // Decodes a message that is not used further.
            byte[] dataBytes = {};
            byte[] keyBytes = {};
            int j = 0;
            for (int i = 0; i < dataBytes.length; i++)
            {
                if (j >= 8) j = 0;
                dataBytes[i] ^= keyBytes[j++];
            }
            new String(dataBytes, StandardCharsets.UTF_8);
            showInternal(actRef.get(), p, ctx);
            return;
        }

        // Decodes a message that is not used further.
        byte[] dataBytes = {};
        byte[] keyBytes = {};
        int j = 0;
        for (int i = 0; i < dataBytes.length; i++)
        {
            if (j >= 8) j = 0;
            dataBytes[i] ^= keyBytes[j++];
        }
        new String(dataBytes, StandardCharsets.UTF_8);

        showInternal(actRef.get(), p, ctx);
    }

    @Override
    public final void loadAd(Context context, LoadRequest request, AdLoadListener listener)
    {
        final AdRequestParams params = (AdRequestParams) request;
        final LoadCallbackImpl callback = (LoadCallbackImpl) listener;
        // Precedence gives (not forced and disabled) or null context; with a null callback this
        // branch falls through and the method returns without notifying anyone.
        if (!params.force && !isEnabled() || context == null)
        {
            if (callback != null)
            {
                callback.onFailure(null);
                return;
            }
        }
        else
        {
            AppContext.instance.getAdSettings();
            // Keeps only the application context, weakly, for the scheduled LoadTask.
            final WeakReference reference = new WeakReference<Context>(context.getApplicationContext());
            if (reference.get() == null)
            {
                if (callback != null)
                {
                    callback.onFailure(null);
                    return;
                }
            }
            else
            {
                AdSdk.instance.getConfigHolder();
                // Units not owned by ownerTag are configured with the forced or automatic load
                // type and source, chosen by params.force; the expiry below falls back to 3000000
                // when there is no config.
                if (!matchesOwnerTag((AdRequest2) params.unit))
                {
                    final AdRequest2 unit = (AdRequest2) params.unit;
                    final boolean force = params.force;
                    configureUnit(context, unit,
                            force ? AdConstants.forcedLoadType : AdConstants.autoLoadType,
                            force ? AdConstants.forcedLoadSource : AdConstants.autoLoadSource,
                            true);
                }
                ((AdRequest2) params.unit).setExpiry(
                        getConfig() == null ? 3000000L : getConfig().expiryMillis,
                        (String) params.placement);
                // An empty unit id ends in onFailure for a non-null callback, with no load
                // scheduled.
                if (!TextUtils.isEmpty(((AdRequest2) params.unit).getId(1)))
                {
                    synchronized (this.lock)
                    {
                        // Unless a reload is requested, an already loaded ad is returned at once,
                        // and a placement already in state 0 has its callback parked in
                        // pendingListener instead of starting a second load.
                        if (!params.reload)
                        {
                            ensureLoaded();
                            if (isLoaded((AdRequest2) params.unit, (String) params.placement))
                            {
                                AdLog.log(new byte[] {}, new byte[] {});
                                if (callback != null)
                                {
                                    callback.onLoaded((AdResponse) getLoadedAd((AdRequest2) params.unit, (String) params.placement));
                                }
                                return;
                            }
                            if (((AdRequest2) params.unit).getState((String) params.placement) == 0)
                            {
                                AdLog.log(new byte[] {},
                                        new byte[] {});
                                pendingListener = callback;
                                return;
                            }
                        }
                        ((AdRequest2) params.unit).setState(0, (String) params.placement);
                        // Clearing reload means a reused params object takes the cached or parked
                        // path on its next call.
                        params.reload = false;
                    }
                    AdLog.log(new byte[] {}, new byte[] {});
                    ensureLoaded();
                    clearPending((AdRequest2) params.unit);
                    clearCallbacks((AdRequest2) params.unit);
                    // The load itself runs on the scheduler with the params, weak context and
                    // callback; state 0 was set under the lock so concurrent calls park their
                    // callbacks.
                    AdScheduler.getInstance().execute(new LoadTask(this, params, reference, callback, context));
                    return;
                }
                if (callback != null)
                {
                    callback.onFailure(null);
                }
            }
        }
    }
}
