/*
 * Adds a single-listener load flow for ad requests on top of BaseAdLoader. loadInternal reads the
 * request's status for a scene and chooses one of three outcomes: start a new load through loadAd,
 * park the listener, or answer the listener at once. loadAd checks its inputs and builds AdParams
 * through the subclass's createRequest, then hands them to startLoadRequest. A parked listener
 * sits in pendingCallback until deliverResult or cancelCallback answers it once and clears the
 * slot. Subclasses switch to the async path by overriding isAsync together with checkPolicy and
 * fetchResult.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class BaseAdLoader2 extends BaseAdLoader {

    public BaseAdLoader2() {
    }

    public static final TaskRunnable lock2;

        /**
         * Fails the waiting listener with a new Tracker as its error, then clears the slot so that
         * listener cannot be answered twice; it does nothing when no listener waits.
         */
        public final void cancelCallback() {
            AdListener cb = this.pendingCallback;
            if (cb != null) {
                Tracker err = new Tracker();
                cb.onFailed(err);
            }
            this.pendingCallback = null;
        }

    /** 当前等待回调的监听器 */
    public AdListener pendingCallback = null;

    /** 按广告请求保存的条目 */
    public final ArrayMap entries = new ArrayMap();


    /**
     * Subclass hook that turns a request into AdParams; loadAd and warmUp both replace params.key
     * with the scene string afterwards whenever that string is non-null.
     */
    public abstract AdParams createRequest(AdRequest2 request2, boolean z);

    /**
     * Hands the result to the waiting listener once and clears the slot; it is the success
     * counterpart of cancelCallback.
     */
    public final void deliverResult(AdLoader adResult) {
            AdListener cb = this.pendingCallback;
            if (cb != null) {
                cb.onLoaded(adResult);
            }
            this.pendingCallback = null;
        }

        /**
         * Starts a non-strict load with no listener, so no outcome is reported, and the load is
         * dropped silently when the SDK is not ready.
         */
        public final void preload(Context context, AdRequest2 request2) {
            byte[] k1 = {};
            byte[] k2 = {};
            int i = 0;
            for (int j = 0; i < 23; i++) {
                if (j >= 8) j = 0;
                k1[i] = (byte) (k1[i] ^ k2[j]);
                j++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(k1, utf8);
            loadInternal(context, request2, false, null);
        }

    /**
     * Async-path lookup; the default null means any subclass that enables isAsync must also supply
     * results here.
     */
    public AdLoader fetchResult(AdRequest2 request2, String type) {
        return null;
    }

    /**
     * Removes the request's loaded ad first, then sets the task placement's status to 1 only when
     * async mode is on and checkPolicy approves, and to -1 otherwise.
     */
    public final void handleTask(LoadTask2 task) {
            this.removeAd((AdRequest2) task.adUnit);
            if (!this.isAsync() || !this.checkPolicy((AdRequest2) task.adUnit, (String) task.placement)) {
                ((AdRequest2) task.adUnit).setStatus(-1, (String) task.placement);
                return;
            }
            byte[] k1 = {};
            byte[] k2 = {};
            int i = 0;
            for (int j = 0; i < 76; i++) {
                if (j >= 8) j = 0;
                k1[i] = (byte) (k1[i] ^ k2[j]);
                j++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(k1, utf8);
            ((AdRequest2) task.adUnit).setStatus(1, (String) task.placement);
            return;
        }

    /**
     * Runs under this.lock, so concurrent loads on one loader run one after another. A strict load
     * skips the isSdkReady check; a non-strict load fails the listener with a null error when the
     * SDK is not ready.
     */
    public final void loadAd(Context context, AdRequest2 request2, boolean strictMode, AdListener adListener) {
        synchronized (this.lock) {
            AdLog.xorBytes(new byte[]{}, new byte[]{});
            Reference<Context> ctxRef = new WeakReference<>(context);

            // Fails with a null error when the context is gone, the request is null, or its unit
            // id at index 1 is empty.
            if (ctxRef.get() == null || request2 == null || TextUtils.isEmpty(request2.getUnitId(1))) {
                AdLog.xorBytes(new byte[]{}, new byte[]{});
                if (adListener != null) adListener.onFailed(null);
                return;
            }

            // Only the application context is passed on, not the caller's context.
            Context appContext = ctxRef.get().getApplicationContext();
            String supportScene = StringConstants.decodedText23;

            // 未就绪且非强制加载时直接回调失败
            if (!strictMode && !this.isSdkReady()) {
                if (adListener != null) adListener.onFailed(null);
                return;
            }

            // 构造底层 AdParams
            AdParams params = createRequest(request2, strictMode);
            // If the scene string is null, params keeps whatever key createRequest set.
            if (supportScene != null) {
                params.key = supportScene;
            }
            if (this.getAdHelper() != null) {
                ((AdConfig2) this.getAdHelper()).getClass();
            }
            startLoadRequest(appContext, params, adListener);
        }
        }

        /**
         * The sync path ignores type and reads loadedAds keyed by the request, under that map's
         * lock; it returns null when nothing is stored.
         */
        public final AdLoader findResult(AdRequest2 request2, String type) {
            if (this.isAsync()) {
                return this.fetchResult(request2, type);
            }
            synchronized (this.loadedAds) {
                return (AdLoader) this.loadedAds.get(request2);
            }
        }

        public final CachedAd findEntry(AdRequest2 request2) {
            synchronized (this.entries) {
                return (CachedAd) this.entries.get(request2);
            }
        }

        /**
         * The async path answers from checkPolicy alone. The sync path returns true only when the
         * unit id is non-empty and canShow approves.
         */
        public final boolean isCached(AdRequest2 request2, String type) {
            if (this.isAsync()) {
                return this.checkPolicy(request2, type);
            }
            AdLoader result = this.findResult(request2, type);
            if (result == null) {
                byte[] k1 = {};
                byte[] k2 = {};
                int i = 0;
                for (int j = 0; i < 41; i++) {
                    if (j >= 8) j = 0;
                    k1[i] = (byte) (k1[i] ^ k2[j]);
                    j++;
                }
                Charset utf8 = StandardCharsets.UTF_8;
                new String(k1, utf8); }
            return !TextUtils.isEmpty(request2.getUnitId(1)) && this.canShow(request2, type);
        }

        /**
         * Defaults to false, so a subclass that turns on isAsync without overriding this gets
         * false from canShow and isCached, and status -1 from handleTask.
         */
        public boolean checkPolicy(AdRequest2 request2, String type) {
            return false;
        }

        /**
         * On the sync path, this needs a stored result, status 1 for the type, and a tracker at
         * index 1 that is not capped. A null tracker counts as not capped: result present, status
         * 1, tracker null gives true, while a capped tracker gives false.
         */
        public final boolean canShow(AdRequest2 request2, String type) {
            if (this.isAsync()) {
                return this.checkPolicy(request2, type);
            }
            AdLoader result = this.findResult(request2, type);
            boolean allowed = false;
            if (result != null && request2.getStatus(type) == 1) {
                AdImpressionTracker provider = request2.getTracker(1);
                boolean capped = provider != null && provider.isCapped(type);
                allowed = !capped;
            }
            return allowed;
        }

        /**
         * Chooses between the async and sync branches in findResult, isCached, canShow, handleTask
         * and loadInternal.
         */
        public boolean isAsync() {
            return false;
        }

        public boolean isExcluded(AdRequest2 request2) {
            return false;
        }

        public final void loadInternal(Context context, AdRequest2 adUnit, boolean strictMode, AdListener adListener) {

            String supportScene = StringConstants.decodedText23;
            Reference<Context> ctxRef = new WeakReference<>(context);

            // Uses the same input checks as loadAd, so bad input reaches the listener before any
            // status is read.
            if (ctxRef.get() == null || adUnit == null
                    || TextUtils.isEmpty(adUnit.getUnitId(1))) {
                if (adListener != null) adListener.onFailed(null);
                return;
            }

            // 判断是否需要发起新的加载
            boolean doLoad;
            if (this.isAsync()) {
                if (adUnit == null) {
                    doLoad = false;
                } else {
                    // On the async path, a showable request that is not excluded is first reset to
                    // status -1.
                    if (adUnit.getStatus(supportScene) == 1
                            && !this.isExcluded(adUnit)) {
                        byte[] k1 = {};
                        byte[] k2 = {};
                        int i = 0;
                        for (int j = 0; i < 72; i++) {
                            if (j >= 8) j = 0;
                            k1[i] = (byte) (k1[i] ^ k2[j]);
                            j++;
                        }
                        Charset cs = StandardCharsets.UTF_8;
                        new String(k1, cs);
                        adUnit.getUnitId(1);
                        adUnit.setStatus(-1, supportScene);
                    }
                    // Because && binds tighter than ||, a load starts unless the request is
                    // excluded or is both showable and not pending. For example: not excluded,
                    // canShow true, pending false gives no load; the same case with pending true
                    // gives a load.
                    doLoad = !(this.isExcluded(adUnit)
                            || this.canShow(adUnit, supportScene)
                            && !adUnit.isPending(supportScene));
                }
            } else if (adUnit != null && adUnit.isPending(supportScene)) {
                doLoad = true;
            } else if (adUnit != null
                    && adUnit.getStatus(supportScene) != 0
                    && findResult(adUnit, supportScene) == null) {
                doLoad = true;
            } else {
                doLoad = false;
            }

            if (doLoad) {
                byte[] k1 = {};
                byte[] k2 = {};
                int i = 0;
                for (int j = 0; i < 45; i++) {
                    if (j >= 8) j = 0;
                    k1[i] = (byte) (k1[i] ^ k2[j]);
                    j++;
                }
                Charset cs = StandardCharsets.UTF_8;
                new String(k1, cs);
                loadAd(ctxRef.get(), adUnit, strictMode, adListener);
            } else {
                byte[] k1 = {};
                byte[] k2 = {};
                int i = 0;
                for (int j = 0; i < 64; i++) {
                    if (j >= 8) j = 0;
                    k1[i] = (byte) (k1[i] ^ k2[j]);
                    j++;
                }
                Charset cs = StandardCharsets.UTF_8;
                new String(k1, cs);

                // 加载中时保存监听器，等待结果回调
                if (adUnit.getStatus(supportScene) == 0) {
                    this.pendingCallback = adListener;
                } else if (adListener != null) {
                    adListener.onLoaded(findResult(adUnit, supportScene));
                }
            }
        }

    /**
     * Replaces any earlier entry stored for the same request.
     */
    public final void putEntry(AdRequest2 request2, AdEntry adEntry) {
            synchronized (this.entries) {
                this.entries.put(request2, adEntry);
            }
        }

        /**
         * Unlike loadAd, this takes no lock, skips the SDK-ready and unit-id checks, uses the
         * given context as is, and passes no listener; a null context or request returns silently.
         */
        public final void warmUp(Context context, AdRequest2 request2, boolean support) {
            if (context == null || request2 == null) {
                return;
            }
            String supportScene = StringConstants.decodedText23;
            AdParams params = createRequest(request2, support);
            if (supportScene != null) {
                params.key = supportScene;
            }
            startLoadRequest(context, params, null);
        }

        public final void removeEntry(AdRequest2 request2) {
            synchronized (this.entries) {
                // Removing a key that is absent does nothing, and the removed value is not used.
                CachedAd removed = (CachedAd) this.entries.remove(request2);
            }
        }

    /**
     * Default accepts every AdParams.
     */
    public boolean isRequestValid(AdParams params) {
            return true;
        }

    public static boolean initialized;
    /**
     * Bound to the main looper when the class loads, so anything posted through it runs on the UI
     * thread.
     */
    public static final Handler mainHandler;
    public static int requestCount;
    public static int lastCode;
    public static long lastTime;
    static {
        byte[] k = {};
        byte[] k2 = {};
        
        int i = 0;
        int j = 0;
        while (i < 20) {
            if (j >= 8) {
                j = 0;
            }
            k[i] = (byte) (k[i] ^ k2[j]);
            i++;
            j++;
        }
        Charset utf8 = StandardCharsets.UTF_8;

        String s = new String(k, utf8);
        initialized = false;
        mainHandler = new Handler(Looper.getMainLooper());
        requestCount = 0;
        lastCode = -1;
        lock2 = new TaskRunnable(0);
        lastTime = 0L;
    }

}
