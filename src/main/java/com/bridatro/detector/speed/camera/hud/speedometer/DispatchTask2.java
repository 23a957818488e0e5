/*
 * Packs up to five untyped arguments and a kind code into one Runnable, so run() can cast them
 * back and do one job per kind. Kinds 0, 2 and 3 register a callback entry and then start an ad
 * load through a manager. Kind 1 keeps a per-format history of cachedDuration values in
 * preferences and feeds AdMetrics. Kind 4 measures text inside a nested snapshot. Every other kind
 * hands the slots to a static method of a bundled SDK class. The typed constructors fix the kind
 * and the slot order, while the generic one leaves both to the caller.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAd;
import com.mbridge.msdk.config.component.info.InfoCpt;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 implements Runnable {
    /**
     * Chooses the branch in run(). The typed constructors set 0, 2 and 1, and any value outside 0
     * to 10 falls to the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fifthArg;

    /**
     * In kinds 0, 2 and 3 this slot holds a WeakReference to a Context, and run() reads it
     * directly rather than through a local.
     */
    public final Object fourthArg;

    /**
     * Set only by the kind-0 constructor and passed into that kind's AdEntry; it stays null for
     * tasks made any other way.
     */
    public AdLoadListener loadListener;

    public DispatchTask2(AdLoadManager adLoadManager, ResultBundle bundle, AdRequestConfig config, WeakReference context, boolean isInterstitial, AdLoadListener callbacks, Context appContext) {
        this.kind=0;
        this.firstArg = adLoadManager;
        this.secondArg = bundle;
        this.thirdArg = config;
        this.fourthArg = context;
        this.fifthArg = appContext;
        this.loadListener = callbacks;
    }

    /**
     * Stores the listener in thirdArg and the weak context in fourthArg, which are the slots case
     * 2 reads them from.
     */
    public DispatchTask2(AppOpenAdManager adManager, AdRequestParams config, WeakReference weakContext, AdEventListener callbacks, Context appContext) {
        this.kind=2;
        this.firstArg = adManager;
        this.secondArg = config;
        this.fourthArg = weakContext;
        this.thirdArg = callbacks;
        this.fifthArg = appContext;
    }

    /**
     * The loader goes to fourthArg and the format string to thirdArg, matching the casts in case
     * 1.
     */
    public DispatchTask2(ExecutorQueueV2 queue, MediaDurationReader reader, String adType, Context appContext, AdLoader loader) {
        this.kind=1;
        this.firstArg = queue;
        this.secondArg = reader;
        this.thirdArg = adType;
        this.fifthArg = appContext;
        this.fourthArg = loader;
    }

    /**
     * Accepts any kind, but each slot must hold the type the chosen case casts it to, or run()
     * fails with ClassCastException.
     */
    public DispatchTask2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int kind) {
        this.kind=kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.firstArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.thirdArg;
        // obj4 is fifthArg; fourthArg is read directly in each case.
        Object obj4 = this.fifthArg;
        switch (i) {
            case 0:
                AdLoadManager manager = (AdLoadManager) obj;

                ResultBundle bundle = (ResultBundle) obj2;
                AdRequestConfig config = (AdRequestConfig) obj3;
                WeakReference<Context> weakActivity = (WeakReference) this.fourthArg;
                Context appContext = (Context) obj4;

                AdLoadManager.getInstance();
                AdLoadRequest loadRequest = new AdLoadRequest(bundle);


                ((AdUnitInfo) config.unit).markLoadStarted(System.currentTimeMillis(), (String) config.key);
                // Initialization, preparation and tracking of the unit, then callback
                // registration, all happen before PlacementLoader.load is called.
                manager.initOnce();
                manager.prepare((AdUnitInfo) config.unit);
                manager.track((AdUnitInfo) config.unit);
                // The entry is given a new WeakReference to the same referent, so it gets only a
                // weak reference to the activity.
                manager.registerCallback((AdUnitInfo) config.unit, new AdEntry(manager, config, new WeakReference(weakActivity.get()), this.loadListener));

                Context context = weakActivity.get();
                // Uses the referent's application context while it is still reachable. Once the
                // referent has been collected, the appContext slot is used instead.
                context = context != null ? context.getApplicationContext() : appContext;
                String placementId = ((AdUnitInfo) config.unit).getUnitId(1).trim();
                PlacementLoader.load(context, placementId, loadRequest, new AdLoadCallback(manager, config, appContext));
                return;
            case 1:
                ExecutorQueueV2 executorQueueV2 = (ExecutorQueueV2) obj;

                MediaDurationReader durationReader = (MediaDurationReader) obj2;
                String adFormat = (String) obj3;
                Context appContext2 = (Context) obj4;
                final AdLoader adLoader = (AdLoader) this.fourthArg;

                // cachedDuration divided by 1000, so 2500 gives 2.5.
                float absoluteSpeedLimit = (float) ((double) durationReader.cachedDuration / 1000.0);

                int mphValue = SpeedLimitHelper.NO_VALUE;
                TextDecoder.decode(new byte[]{}, new byte[]{});
                TextDecoder.decode(new byte[]{}, new byte[]{});
                TextDecoder.decode(new byte[]{}, new byte[]{});

                // The history is updated only for a non-empty format and a value that is not
                // negative. NaN also passes, since NaN < 0 is false.
                if (!TextUtils.isEmpty(adFormat) && !(absoluteSpeedLimit < 0.0f)) {
                    TextDecoder.decode(new byte[]{}, new byte[]{});
                    TextDecoder.decode(new byte[]{}, new byte[]{});
                    // The preferences key is a decoded prefix followed by adFormat, which gives
                    // each format its own stored history.
                    Object prefsKey = new StringBuilder(TextDecoder.decode(new byte[]{}, new byte[]{})).append(adFormat).toString();
                    HashMap<Long, Float> timestampedSpeeds = SpeedLimitHelper.parseTimestampedSpeeds(PrefsStore.getString(appContext2, (String) prefsKey));

                    // Drop entries older than 30 minutes.
                    Iterator iterator = timestampedSpeeds.entrySet().iterator();
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // the map is being walked.
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (System.currentTimeMillis() - ((Long) entry.getKey()) > 1800000) {
                            iterator.remove();
                        }
                    }

                    // A reading in the same millisecond as an existing key replaces that entry.
                    timestampedSpeeds.put(System.currentTimeMillis(), absoluteSpeedLimit);

                    StringBuilder stringBuilder = new StringBuilder();
                    // Each entry is written as its timestamp, a separator, its value and a space.
                    // Because this is a HashMap, the entries are not sorted by time.
                    for (Map.Entry<Long, Float> entry : timestampedSpeeds.entrySet()) {
                        stringBuilder.append(entry.getKey());
                        byte[] data = new byte[]{-91};
                        data[0] ^= (new byte[]{})[0];
                        stringBuilder.append(new String(data, StandardCharsets.UTF_8));
                        stringBuilder.append(entry.getValue());
                        stringBuilder.append(" ");
                    }

                    // The rebuilt string replaces the stored one, so pruned entries are gone for
                    // good.
                    PrefsStore.putString(appContext2, (String) prefsKey, stringBuilder.toString());
                }

                if (AdConstants.DEFAULT_FORMAT.equals(adFormat)) {
                    OpenAdHandle handle;
                    // Null when the loader is not an AdResponse or has no handle, and in that case
                    // no duration is stored below.
                    final String responseString = adLoader instanceof AdResponse && (handle = ((AdResponse) adLoader).getHandle()) != null ? handle.getKey() : null;
                    final AdMetrics metricsInstance = AdMetrics.getInstance();
                    // A second division by 1000, so a cachedDuration of 2500 becomes 2.5 above and
                    // 0.0025 here.
                    final double mediaDurationSeconds = absoluteSpeedLimit/1000.0;

                    if (responseString != null && !responseString.isEmpty()) {
                        // The durations map is guarded by its own monitor for this write.
                        synchronized (metricsInstance.durations) {
                            metricsInstance.durations.put(responseString, (float) mediaDurationSeconds);
                        }
                    }

                    // The counters change only when metrics are enabled and the value is positive.
                    // Zero, negative values and NaN return early.
                    if (!metricsInstance.enabled) return;
                    if (!(mediaDurationSeconds > 0.0)) return;

                    metricsInstance.eventCount++;
                    metricsInstance.pendingCount++;


                    TextDecoder.decode(new byte[]{}, new byte[]{});
                    throw null;

                }
                return;
            case 2:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                AdRequestParams params = (AdRequestParams) obj2;
                Context context2 = AdSdk.instance.getAppContext();

                // useAltFormat picks either the ALT_FORMAT pair or the DEFAULT_FORMAT pair. The
                // lookup uses the SDK's application context, not the weak context.
                ResultBundle bundle2 = SpeedLimitHelper.resolveLimitInfo(context2, ((AdUnitInfo) params.unit).getUnitId(1), params.useAltFormat ? AdConstants.ALT_FORMAT : AdConstants.DEFAULT_FORMAT, params.useAltFormat ? AdConstants.ALT_FORMAT_EXTRA : AdConstants.DEFAULT_FORMAT_EXTRA);

                AppOpenAdManager.getInstance();
                AdLoadRequest adRequest = new AdLoadRequest(bundle2);


                ((AdUnitInfo) params.unit).markLoadStarted(System.currentTimeMillis(), (String) params.key);
                appOpenAdManager.registerCallback((AdUnitInfo) params.unit, new AdEntry(appOpenAdManager, params, new WeakReference(((WeakReference) this.fourthArg).get()), ((AdEventListener) this.thirdArg)));
                // Unlike case 0 there is no fallback: the weak referent goes to load as it is, and
                // fifthArg reaches only the callback.
                OpenAdHandle.load((Context) ((WeakReference) this.fourthArg).get(), ((AdUnitInfo) params.unit).getUnitId(1), adRequest, new AppOpenLoadCallback(appOpenAdManager, (AdRequestParams) obj2, (Context) this.fifthArg));
                return;

            case 3:

                AdStateManager adStateManager = (AdStateManager) obj;

                ResultBundle resultData = (ResultBundle) obj2;
                AdRequestSpec callbackData = (AdRequestSpec) obj3;
                final WeakReference<Context> weakContext = (WeakReference) this.fourthArg;
                Context appContext4 = (Context) obj4;

                AdStateManager.getInstance();
                AdLoadRequestBase adWrapper = new AdLoadRequest(resultData);


                ((AdUnitInfo) callbackData.unit).markLoadStarted(System.currentTimeMillis(), (String) callbackData.key);
                // No listener is passed, so this entry carries null where cases 0 and 2 carry one.
                adStateManager.registerCallback((AdUnitInfo) callbackData.unit, new AdEntry(adStateManager, callbackData, new WeakReference(weakContext.get()), null));

                Context context9 = weakContext.get();
                String adUnitId = ((AdUnitInfo) callbackData.unit).getUnitId(1);
                StateLoadCallback callbackHandler = new StateLoadCallback(adStateManager, callbackData, appContext4);

                // A collected weak referent yields null here and fails this check before any load
                // work starts. The call must also run on the main thread.
                ObstructionChecker.checkNotNull(context9, "Context cannot be null.");
                ObstructionChecker.checkNotNull(adUnitId, "AdUnitId cannot be null.");
                ObstructionChecker.checkMainThread("#008 Must be called on the main UI thread.");
                FeatureFlags.init(context9);
                // Loads in the background only when both the switch and the stored flag are true.
                // Otherwise AdUnitLoader.load is called directly on this thread.
                if (((Boolean) FlagSwitches.BACKGROUND_SWITCH.value()).booleanValue() && ((Boolean) ClientConfig.INSTANCE.flagStore.read(FeatureFlags.BACKGROUND_LOADING)).booleanValue()) {
                    AdLog.info("Loading on background thread");
                    AdExecutors.BACKGROUND.execute(new BackgroundLoadTask(context9, adUnitId, adWrapper, callbackHandler, 9, false));
                } else {
                    AdLog.info("Loading on UI thread");

                    new AdUnitLoader(context9, adUnitId).load(adWrapper.payload, callbackHandler);
                }

                return;
            case 4:

                TextStyleSpec text = (TextStyleSpec) obj;
                LayoutDirection layoutDirection = (LayoutDirection) this.secondArg;
                String inputString = (String) this.thirdArg;
                MeasureConstraints constraints = (MeasureConstraints) this.fourthArg;
                MeasureMetrics mediaMetrics = (MeasureMetrics) obj4;

                // The outer finally closes this trace section whether measuring succeeds or
                // throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    StateSnapshot currentSnapshot = SnapshotRegistry.current();
                    WritableSnapshot mutableSnapshot2 = null;

                    WritableSnapshot mutableSnapshot3 = null;
                    // Only a writable current snapshot can open a nested one. A read-only or
                    // absent snapshot leads to the IllegalStateException below.
                    if (currentSnapshot instanceof WritableSnapshot) {
                        mutableSnapshot3 = (WritableSnapshot) currentSnapshot;
                    }

                    if (mutableSnapshot3 != null) {
                        mutableSnapshot2 = mutableSnapshot3.takeNested(null, null);
                    }

                    if (mutableSnapshot2 == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }

                    // Measure inside the nested snapshot; on failure it is only disposed, on success applied first.
                    try {
                        // enter returns the snapshot that was current, and the finally restores it
                        // even if measuring throws.
                        StateSnapshot previousSnapshot = mutableSnapshot2.enter();
                        try {
                            TextStyleSpec resolvedStyle = StyleResolver.resolve(text, layoutDirection);

                            FontResolver textMeasurer = FontResolver.DEFAULT;

                            // Only measure() is called on the new TextMeasurement; the object
                            // itself is not kept.
                            new TextMeasurement(inputString, resolvedStyle, textMeasurer, textMeasurer, mediaMetrics, constraints).measure();
                        } finally {
                            StateSnapshot.restoreCurrent(previousSnapshot);
                        }
                    } catch (Throwable th2) {
                        mutableSnapshot2.dispose();
                        throw th2;
                    }

                    // The changes are applied and the result is checked before the snapshot is
                    // disposed.
                    mutableSnapshot2.applyChanges().check();
                    mutableSnapshot2.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            case 5:
                // Kinds 5 to 10 and the default branch cast the slots and pass them straight to a
                // static method of a bundled SDK class, doing nothing else.
                EventServiceImpl.b((EventServiceImpl) obj, (String) obj2, (Map) obj3, (Map) this.fourthArg, (Map) obj4);
                return;
            case 6:
                InfoCpt.g((InfoCpt) obj, (com.mbridge.msdk.config.component.info.model.a) obj2, (AtomicBoolean) obj3, (DispatchTask) this.fourthArg, (com.mbridge.msdk.config.component.base.b) obj4);
                return;
            case 7:
                MediationServiceImpl.c((MediationServiceImpl) obj, (com.applovin.impl.g3) obj2, (Map) obj3, (Map) this.fourthArg, (Activity) obj4);
                return;
            case 8:
                com.applovin.impl.f1.a((com.applovin.impl.f1) obj, (View) obj2, (FrameLayout) obj3, (ViewTreeObserver) this.fourthArg, (LayoutChangeHandler) obj4);
                return;
            case 9:
                com.applovin.impl.l6.e((com.applovin.impl.l6) obj, (String) obj2, (com.applovin.impl.c3) obj3, (Activity) this.fourthArg, (MaxAdFormat) obj4);
                return;
            case 10:
                com.applovin.impl.r2 presenter = (com.applovin.impl.r2) obj;

                AdViewCallbacks adViewCallbacks = (AdViewCallbacks) obj2;
                AppLovinAd appLovinAd = (AppLovinAd) obj3;
                ViewGroup container = (ViewGroup) this.fourthArg;

                com.applovin.impl.r2.f(presenter, adViewCallbacks, appLovinAd, container, (Activity) obj4);
                return;
            // Any kind outside 0 to 10, including negative values, lands here.
            default:
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) obj, (String) obj2, (com.vungle.ads.internal.ui.x) obj3, (WebView) this.fourthArg, (Uri) obj4);
                return;
        }
    }



}
