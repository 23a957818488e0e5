/*
 * Loads and shows app-open ads for one configured ad unit, and is used through the shared
 * INSTANCE. loadAd checks whether ads are enabled, the readiness flag and the unit's per-placement
 * status, then hands the real load to an AdTask on AdScheduler. showAd picks a usable Activity and
 * wraps it in LoadParams, dispatchRequest adds an ExecutorQueue, and loadAdOnQueue runs a chain of
 * gates before it installs a RemoteAdCallback and calls show on the wrapper's delegate. The
 * showing flags, activityRef, the unit-to-id map and the AdConfig read through getAdConfig are
 * shared by these paths, and release and resetState undo them.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdLoadManager — Lớp quản lý việc tải và hiển thị quảng cáo AppOpen.
 *
 * <p>Kế thừa {@link AdManagerBase}.
 */
public final class AdLoadManager extends AdManagerBase {

    // =========================================================================
    // 1. SINGLETON
    // =========================================================================

    public static final AdLoadManager INSTANCE = new AdLoadManager();

    // =========================================================================
    // 2. STATE FLAGS
    // =========================================================================

    /** Đã khởi tạo một lần hay chưa. */
    public volatile boolean initialized;

    /** Đã giải phóng hay chưa. */
    public volatile boolean released;

    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    public final AtomicBoolean isShowing = new AtomicBoolean(false);

    /** Khi false, yêu cầu load không bắt buộc sẽ bị bỏ qua. */
    public final AtomicBoolean isReady = new AtomicBoolean(false);

    // =========================================================================
    // 3. AD UNIT & REQUEST MAPS
    // =========================================================================

    /** adUnitId đã cache theo AdUnit. */
    public final ArrayMap adUnitIds = new ArrayMap<>();

    /**
     * Keyed by AdUnit; release removes the configured unit's entry while holding this map's own
     * monitor.
     */
    public final ArrayMap pendingRequests = new ArrayMap<>();

    // =========================================================================
    // 4. SHOW STATE
    // =========================================================================

    public final RunnableTask onInitRunnable = new RunnableTask(this, 0);

    /** Khi true, yêu cầu hiển thị mới bị bỏ qua. */
    public boolean pendingShow = false;

    /** Weak reference tới Activity dùng để hiển thị ad gần nhất. */
    public WeakReference activityRef = null;

    public WeakReference contextRef = null;

    /** Weak reference tới LoadParams của lần hiển thị gần nhất. */
    public WeakReference requestRef = null;

    public final RunnableTask onShowRunnable = new RunnableTask(this, 1);

    // =========================================================================
    // 5. LIFECYCLE CALLBACKS
    // =========================================================================

    public final PendingTask lifecycleCallbacks = new PendingTask(this, 0);

    // =========================================================================
    // 6. AD SLOTS
    // =========================================================================

    public AdSlot primaryAd = null;

    public AdSlot backupAd = null;

    /** Đang có ad hiển thị trên màn hình hay không. */
    public boolean adShowing = false;

    public boolean loadPending = false;

    public long lastLoadTime = 0L;

    // =========================================================================
    // 7. REQUEST CACHE
    // =========================================================================

    public final HashMap requestCache = new HashMap<>();

    // =========================================================================
    // 8. RUNNABLE TASKS
    // =========================================================================

    public final RunnableTask onLoadRunnable = new RunnableTask(this, 2);

    /** Được gỡ khỏi AdScheduler khi reset trạng thái hiển thị. */
    public final RunnableTask onResumeRunnable = new RunnableTask(this, 3);

    /**
     * registerCallbacks adds this to the application's listener list, removing it first so it is
     * held only once.
     */
    public final ActivityListener onActivityListener = new ActivityListener(this, 0);

    // =========================================================================
    // 9. GETTERS
    // =========================================================================

    public static AdConfig getAdConfig() {
        // Read again on each call rather than cached, so every caller sees whatever component set
        // AdSdk holds at that moment.
        return AdSdk.instance.getComponents().adConfig;
    }

    // =========================================================================
    // 10. UTILITY
    // =========================================================================

    /**
     * Lấy Activity đang ở foreground từ BaseApplication currentActivity.
     * Lọc bỏ: null, finishing, destroyed, AdActivity, và các class bị loại trừ.
     *
     * @return Activity hợp lệ để hiển thị ad, hoặc null nếu không có Activity phù hợp.
     */
    public static Activity getTopActivity() {
        // No application object means no Activity can be found, so the method returns null
        // straight away.
        BaseApplication app = AppContext.instance.getApp();
        if (app == null) return null;
        Activity activity = app.currentActivity;
        // The checks short-circuit in order, so the excluded-class lookup in AdConfig runs only
        // for a live Activity that is not the ads SDK's own AdActivity; this keeps an ad from
        // opening on top of another ad's screen.
        if (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && !(activity instanceof AdActivity)
                && !getAdConfig().excludedActivities.contains(activity.getClass())) return activity;
        return null;
    }

    // =========================================================================
    // 11. ABSTRACT METHOD IMPLEMENTATIONS (từ AdManagerBase)
    // =========================================================================

    /** Tạo AppOpen ad wrapper. */
    @Override
    public final AdWrapper createLoader(AdUnit unit, String placement) {
        // loadAdOnQueue casts the loader it obtains to AdapterAdWrapper and reads its delegate, so
        // a loader of another type would fail there with a ClassCastException.
        AdLoadAction action = new AdLoadAction(0, this, unit, placement);
        return new AdapterAdWrapper(action);
    }

    /** Tạo AdRequestConfig cho AppOpen load flow. */
    @Override
    public final RequestConfig createRequest(AdUnit unit, boolean forceLoad) {
        // loadAd casts every request it receives to AdRequestConfig, so requests for this manager
        // must be of this type.
        return new AdRequestConfig(unit, true, forceLoad);
    }

    /**
     * Kiểm tra ad có sẵn sàng hiển thị không qua AdCache lookup.
     */
    @Override
    public final boolean checkAvailability(AdUnit unit, String placement) {
        // A null unit also yields null here, so the check below covers both the null-unit case and
        // the unit that has no stored id.
        String adUnitId = getAdUnitId(unit); // lấy adUnitId đã cache
        if (TextUtils.isEmpty(adUnitId)) {
            AdLog.log(new byte[]{}, new byte[]{});
            // This branch only logs; it returns false without consulting the ad cache.
            if (unit != null) {
                unit.getId(1);
            } else {
                AdLog.log(new byte[]{}, new byte[]{});
            }
            return false;
        }
        // From here unit is known to be non-null, because a null unit would already have returned
        // at the empty-id check.
        AdCache adCache = RangeUtil.getAdCache();
        // An ad counts as available only when the cache object exists and holds this unit's id; a
        // missing cache reads as "not available" rather than as an error.
        boolean isAvailable = adCache != null && adCache.contains(adUnitId);
        AdLog.log(new byte[]{}, new byte[]{});
        unit.getId(1);
        AdLog.log(new byte[]{}, new byte[]{});
        AdLog.log(new byte[]{}, new byte[]{});
        // Only a hit updates the per-placement status, setting it to 1; loadAd sets the same field
        // to 0 when it starts a load.
        if (isAvailable) {
            unit.setStatus(1, placement);
        }
        return isAvailable;
    }

    // =========================================================================
    // Các phương thức cốt lõi
    // =========================================================================

    /** Kiểm tra unit có adUnitId hay không. */
    @Override
    public final boolean hasAdUnitId(AdUnit unit) {
        // True only when adUnitIds holds a non-empty string for the unit; a null unit or an
        // unmapped unit gives false.
        return !TextUtils.isEmpty(getAdUnitId(unit));
    }

    /**
     * Khởi tạo một lần; luôn trả về false.
     */
    @Override
    public final boolean initOnce() {
        // Double-checked locking: the volatile flag lets callers skip the lock after the first
        // run, and the second check inside the lock stops two threads that both saw false from
        // running the body twice.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    try {
                        getAdConfig();
                    } catch (Exception ignored) {
                    }
                    // Set even when reading the config threw, so the body never runs again; the
                    // return value is false in every case.
                    initialized = true;
                }
            }
        }
        return false;
    }

    /** Giải phóng trạng thái của AdUnit hiện tại (chỉ chạy một lần). */
    public final synchronized void release() {
        // Runs at most once per instance: later calls return here even if the first call found no
        // ad unit in the config.
        if (released) return;
        released = true;
        AdUnit unit = getAdConfig().adUnit;
        if (unit != null) {
            // Uses the map's own monitor, the same one any other access to pendingRequests has to
            // take.
            synchronized (pendingRequests) {
                pendingRequests.remove(unit);
            }
            // Runs before the per-unit clears below, so the stored id and its ad cache entry are
            // gone first.
            removeAdUnit(unit);
            clearLoadedAd(unit);
            unit.clear();
            clearLoadingState(unit);
            clearLoadTimes(unit);
            // Drops any listener that loadAd parked because a load for the placement was already
            // running.
            pendingLoadListener = null;
            clearCallbacks(unit);
        }
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);
    }

    /** Loại ad — AppOpen. */
    @Override
    public final int getType() {
        return 1;
    }

    /** Xóa AdUnit khỏi cache và giải phóng adUnitId. */
    public final void removeAdUnit(AdUnit unit) {
        // A null unit is ignored, which lets release call this unconditionally.
        if (unit == null) return;
        synchronized (adUnitIds) {
            // The id map entry and the matching ad cache entry are removed under the same lock as
            // lookups, so getAdUnitId cannot see an id whose cache entry is already gone.
            String adUnitId = (String) adUnitIds.remove(unit);
            // When no id was stored, or it was empty, the ad cache is left untouched.
            if (!TextUtils.isEmpty(adUnitId)) {
                AdCache adCache = RangeUtil.getAdCache();
                if (adCache != null) adCache.remove(adUnitId);
            }
        }
    }

    /** Lấy adUnitId đã cache cho AdUnit hiện tại. */
    public final String getAdUnitId(AdUnit unit) {
        if (unit == null) return null;
        synchronized (adUnitIds) {
            String adUnitId = (String) adUnitIds.get(unit);
            return adUnitId;
        }
    }

    /**
     * Safe to call repeatedly: each call also clears pendingShow, so loadAdOnQueue no longer turns
     * a show request away because of that flag.
     */
    public final void registerCallbacks(RadarApp app, AdUnit unit) {
        pendingShow = false;

        // gỡ trước rồi thêm lại để không đăng ký trùng
        app.pendingTasks.remove(lifecycleCallbacks);
        app.listeners.remove(onActivityListener);
        app.pendingTasks.add(lifecycleCallbacks);
        app.listeners.add(onActivityListener);

        getAdConfig().getClass();
        // The helper is created lazily and only once: only when helperMode is not -1 and no helper
        // exists yet.
        if (getAdConfig().helperMode != -1 && getAdConfig().helper == null) {
            getAdConfig().helper = new AdHelper2(this, 1);
        }
    }

    public final boolean hasValidActivity() {
        // Unlike getTopActivity this does not check isFinishing or isDestroyed; it only needs a
        // live referent that is not AdActivity and not an excluded class.
        return activityRef != null
                && activityRef.get() != null
                && !(activityRef.get() instanceof AdActivity)
                && !getAdConfig().excludedActivities.contains(((Activity) activityRef.get()).getClass());
    }

    /** Kiểm tra các điều kiện rồi hiển thị ad trên Activity. */
    public final void loadAdOnQueue(Activity activity, LoadParams params, ExecutorQueue executorQueue) {
        // Each rejection path below reports the same way, onAd(null) followed by
        // onComplete(false), so the queue always gets a result. A forced request skips this
        // enabled check and the policy gate further down, and faces all the other gates.
        if (!params.forced && !isAdEnabled()) {
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        // A null Activity ends the attempt and clears pendingShow so a later request can try
        // again.
        if (activity == null) {
            pendingShow = false;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        // Rejects if the last show was at most adInterval ms ago: with adInterval 30000 and the
        // last show 20000 ms ago, 20000 <= 30000 rejects; at exactly 30000 ms it still rejects,
        // and at 30001 it passes. This path leaves pendingShow unchanged.
        long adLoadDelay = AppContext.instance.getAdSettings().adInterval;
        if (System.currentTimeMillis() - ShowState.lastShownTime
                <= adLoadDelay) {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        // The unit must exist and have a non-empty id for key 1 before anything is shown.
        if (params.unit == null || TextUtils.isEmpty(((AdUnit) params.unit).getId(1))) {
            pendingShow = false;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        WeakReference activityReference = new WeakReference<>(activity);
        // The impression is logged before the pendingShow and showing checks, so it is recorded
        // even when one of them then rejects the request.
        AdLog.logImpression(AdSdk.instance.getContext(), (AdUnit) params.unit, (String) params.placement);
        if (pendingShow) {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        // ShowState.showing is a static flag shared across instances, so any ad already on screen
        // blocks this one.
        if (ShowState.showing) {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        AdSdk.instance.getComponents().getClass();
        // Only non-forced requests with a configured policy reach this gate.
        if (!params.forced && getAdConfig().policy != null) {
            AdPolicy policy = getAdConfig().policy;
            Activity topActivity = (Activity) activityReference.get();
            policy.getClass();
            // Rejects while AdEligibility reports a block, or while the session count is 2 or
            // less: count 2 is rejected and count 3 passes.
            if (AdEligibility.isBlocked() || SessionStats.count <= 2) {
                pendingShow = false;
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(data, StandardCharsets.UTF_8);
                executorQueue.onAd(null);
                executorQueue.onComplete(false);
                return;
            }
        }
        // Makes sure the one-time setup has run before a loader is requested.
        initOnce();
        AdWrapper loader = getLoader((AdUnit) params.unit,
                (String) params.placement);
        // A loader without a delegate cannot show anything, so it counts as a failure just like a
        // missing loader.
        if (loader == null || ((AdapterAdWrapper) loader).getDelegate() == null) {
            pendingShow = false;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            executorQueue.onAd(null);
            executorQueue.onComplete(false);
            return;
        }
        // The queue gets the wrapper before the immersive setting and the callback are applied and
        // before show is called.
        executorQueue.onAdReady((AdapterAdWrapper) loader);
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);
        if (!params.forced) {
            initOnce();
        }
        // Non-forced shows are always made non-immersive; forced shows take the flag from params.
        // A RemoteException is only logged and the show still goes ahead.
        if (!params.forced) {
            getAdConfig().getClass();
            getAdConfig().getClass();
            boolean immersive = false;
            AdDelegate delegate = ((AdapterAdWrapper) loader).getDelegate();
            try {
                if (delegate != null) {
                    delegate.remote.setImmersive(immersive);
                }
            } catch (RemoteException e) {
                SdkLog.error("#007 Could not call remote method.", e);
            }
        } else {
            boolean immersive = params.immersive;
            AdDelegate delegate2 = ((AdapterAdWrapper) loader).getDelegate();
            try {
                if (delegate2 != null) {
                    delegate2.remote.setImmersive(immersive);
                }
            } catch (RemoteException e) {
                SdkLog.error("#007 Could not call remote method.", e);
            }
        }
        AdDelegate delegate = ((AdapterAdWrapper) loader).getDelegate();
        // The callback keeps the same weak Activity reference, the params, the queue and the
        // wrapper, so later ad events can be sent back to the queue.
        RemoteAdCallback callback = new RemoteAdCallback(this,
                activityReference,
                params,
                executorQueue,
                (AdapterAdWrapper) loader);
        // Installed before show so that no event raised by the show can arrive before the callback
        // is in place.
        delegate.callbackHolder.callback = callback;
        ((AdapterAdWrapper) loader).getDelegate().show((Activity) activityReference.get());
    }

    /**
     * Hands out the same AdConfig that getAdConfig reads.
     */
    @Override
    public final BaseAdConfig getConfig() {
        return getAdConfig();
    }

    /** Hiển thị ad lên màn hình. */
    public final void showAd(String placement, ShowCallback callback) {
        Activity activity;
        // A remembered Activity is preferred; otherwise the current foreground Activity is used
        // and stored in activityRef for later shows.
        if (hasValidActivity()) {
            activity = (Activity) activityRef.get();
        } else {
            Activity topActivity = getTopActivity();
            if (topActivity != null) {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(data, StandardCharsets.UTF_8);
                activityRef = new WeakReference<>(topActivity);
                activity = topActivity;
            } else {
                AdLog.log(new byte[]{}, new byte[]{});
                if (activityRef == null) {
                    AdLog.log(new byte[]{}, new byte[]{});
                } else {
                    AdLog.log(new byte[]{}, new byte[]{});
                }
                AdLog.log(new byte[]{}, new byte[]{});
                if (AppContext.instance.getApp() == null) {
                    AdLog.log(new byte[]{}, new byte[]{});
                } else {
                    AdLog.log(new byte[]{}, new byte[]{});
                }
                AdLog.log(new byte[]{}, new byte[]{});
                // With no usable Activity the helper is finished and the show state reset, so
                // nothing is left marked as showing.
                if (getAdConfig().helper != null && activityRef != null) {
                    AdHelper2 helper = getAdConfig().helper;
                    Activity adActivity = (Activity) activityRef.get();
                    helper.finish();
                }
                resetState();
                adShowing = false;
                // A null callback is allowed; the failure is then reported to nobody.
                if (callback == null) {
                    return;
                }
                callback.onAd(null);
                callback.onComplete(false);
                return;
            }
        }
        // The request always targets the unit configured in AdConfig, with a fixed 1000 ms value
        // passed into LoadParams.
        AdUnit unit = getAdConfig().adUnit;
        long timeoutMs = 1000L;
        getAdConfig().getClass();
        dispatchRequest(activity,
                new LoadParams(unit,
                        placement,
                        timeoutMs,
                        0,
                        false,
                        1,
                        false),
                callback);
    }


    public final void dispatchRequest(Activity activity, LoadParams loadParams, ShowCallback callback) {
        int queueType = loadParams.mode;
        Reference activityReference = new WeakReference<>(activity);
        // Kept as a weak reference so the last request can be looked up without keeping it alive.
        requestRef = new WeakReference<>(loadParams);
        ExecutorQueue queue = new ExecutorQueue(this, queueType, loadParams, callback);
        // Both branches make the same call, so mode only affects how the ExecutorQueue is built.
        if (queueType == 0) {
            loadAdOnQueue((Activity) activityReference.get(),
                    loadParams,
                    queue);
        } else {
            loadAdOnQueue((Activity) activityReference.get(),
                    loadParams,
                    queue);
        }
    }

    public final void resetState() {
        // Clearing isReady makes later non-forced loadAd calls return early until something sets
        // it true again.
        isReady.set(false);
        // Cancels a pending onResumeRunnable so that it cannot run after the reset.
        AdScheduler.getInstance().cancelPending(onResumeRunnable);
        if (getAdConfig().helper != null && this.activityRef != null) {
            // The helper is finished and reset only while an ad is marked as showing; any
            // exception is printed, and the flag below is still cleared.
            if (this.adShowing) {
                try {
                    AdHelper2 helper = getAdConfig().helper;
                    Activity adActivity = (Activity) this.activityRef.get();
                    helper.finish();
                    AdHelper2 helper2 = getAdConfig().helper;
                    Activity adActivity2 = (Activity) this.activityRef.get();
                    helper2.reset();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        }
        adShowing = false;
    }


    @Override
    public final void loadAd(Context context, AdLoadRequest request, AdLoadListener loadListener) {
        AdRequestConfig config = (AdRequestConfig) request;
        OpenAdLoadListener listener = (OpenAdLoadListener) loadListener;
        // Parsed as (not forced and ads disabled) or no context, so a null context stops even a
        // forced load, while a forced load with ads disabled goes on.
        if (!config.forced && !isAdEnabled() || context == null) {
            return;
        }
        AppContext.instance.getAdSettings().getClass();

        if (getAdConfig().policy != null) {
            AdPolicy policy = getAdConfig().policy;
            Reference reference = this.activityRef;
            if (reference != null) {
                Activity activity = (Activity) reference.get();
            }
            policy.getClass();
        }
        // Non-forced loads also need isReady to be set; resetState clears it.
        if (!config.forced) {
            getAdConfig().getClass();
            if (!this.isReady.get()) {
                AdLog.log(new byte[]{},
                        new byte[]{});
                return;
            }
        }
        AdSdk.instance.getComponents().getClass();
        AdUnit adUnit = (AdUnit) config.unit;
        boolean forced = config.forced;
        // The load type and source strings sent to tracking depend only on whether the load was
        // forced.
        String loadType = forced ? AdConstants.forcedLoadType : AdConstants.autoLoadType;
        String loadSource = forced ? AdConstants.forcedLoadSource : AdConstants.autoLoadSource;
        // Expiry falls back to 14040000 ms only when getAdConfig returns null; otherwise the
        // config's expiryMs is used.
        trackLoadRequest(context, adUnit, loadType, loadSource, true);
        ((AdUnit) config.unit).setExpiry(getAdConfig() == null ? 14040000L : getAdConfig().expiryMs, (String) config.placement);
        // Only the application context is held, and only weakly, so the scheduled task does not
        // keep an Activity alive.
        WeakReference wContext = new WeakReference<>(context.getApplicationContext());
        if (wContext.get() != null && !TextUtils.isEmpty(((AdUnit) config.unit).getId(1))) {
            boolean forceReload;
            // The status check and the status update happen under one lock, so two concurrent
            // loads cannot both see "not loading" and both start.
            synchronized (this.lock) {
                forceReload = config.forceReload;
                // Without forceReload a load is skipped if an ad is already loaded for the
                // placement, or if the status is 0, which means a load is already running; in that
                // case the listener is parked in pendingLoadListener and this call returns.
                if (!forceReload) {
                    initOnce();
                    if (hasLoadedAd((AdUnit) config.unit, (String) config.placement)) {
                        AdLog.log(new byte[]{},
                                new byte[]{});
                        return;
                    }
                    if (((AdUnit) config.unit).getStatus((String) config.placement) == 0) {
                        AdLog.log(new byte[]{}, new byte[]{});
                        pendingLoadListener = listener;
                        return;
                    }
                }
                ((AdUnit) config.unit).setStatus(0, (String) config.placement);
                // forceReload is one-shot: the local copy taken above still goes to AdTask, but
                // the config will not force the next load.
                config.forceReload = false;
            }
            // A fresh load clears pendingShow so the next show attempt is not turned away by it.
            this.pendingShow = false;
            AdLog.log(new byte[]{},
                    new byte[]{});
            if (getAdConfig().policy != null) {
                AdPolicy policy = getAdConfig().policy;
                Reference reference = this.activityRef;
                if (reference != null) {
                    Activity activity = (Activity) reference.get();
                }
                this.isLoading.get();
                ((AdUnit) config.unit).getStatus((String) config.placement);
                policy.getClass();
            }
            // The network work runs on AdScheduler; this method returns without waiting, and the
            // listener is handed to the task.
            AdScheduler.getInstance().execute(new AdTask(this,
                    config,
                    wContext,
                    forceReload,
                    listener,
                    context));
        } else {
            // A lost context or an empty unit id only logs here; the listener is not called on
            // this path.
            AdLog.log(new byte[]{},
                    new byte[]{});
        }
    }
}
