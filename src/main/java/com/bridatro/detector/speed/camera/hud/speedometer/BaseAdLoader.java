/*
 * Schedules ad loads for a subclass-defined ad type and reports ad events. startLoad cancels any
 * task already pending for the same tag, may register a network-change retry, then posts a
 * PostRequestTask after the delay from getRetryDelayMillis. Pending tasks live in pendingTasks by
 * tag so cancelPendingLoad can withdraw them from AdScheduler. Retry tasks go both into
 * receiverHolders and into the shared PaidEventRegistry map, whose single receiver is unregistered
 * once that map empties. Static helpers log events with a shortened unit id and keep a per-day
 * counter in preferences, while attachPaidListener hooks a paid-event forwarder into whichever
 * wrapper type a loader is.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply getAdType and getAdHelper; startLoad, cancelPendingLoad and
 * unregisterPaidListener all synchronize on the instance, so the task and receiver maps are
 * changed under one monitor there.
 */
public abstract class BaseAdLoader implements AdLoadListener {
    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    public final String className = getClass().getSimpleName();
    public final Object lock = new Object();
    /**
     * Keyed by request; removeAd guards it by synchronizing on the map itself rather than on the
     * instance.
     */
    public final ArrayMap<AdRequest2, AdLoader> loadedAds = new ArrayMap<>();
    /**
     * Tag to scheduled runnable, so a later load or cancel with the same tag can withdraw the
     * earlier task from AdScheduler.
     */
    public final HashMap<Object, Runnable> pendingTasks = new HashMap<>();
    public final HashMap<Object, Object> extras = new HashMap<>();
    /**
     * Tag to the ConnectivityRetryTask stored by registerPaidReceiver; unregisterPaidListener
     * reads entries back as ReceiverHolder. Insertion order is kept.
     */
    public final LinkedHashMap<Object, Object> receiverHolders = new LinkedHashMap<>();

    /**
     * Passes an event value built by AdLog.unscramble to logAdEvent; the result of the first
     * unscramble call is not used.
     */
    public static void logLoadedEvent(Context context, AdRequest2 adRequest, String adKey) {
        AdLog.unscramble(new byte[]{}, new byte[]{});
        logAdEvent(context, adRequest, adKey, AdLog.unscramble(new byte[]{}, new byte[]{}));
    }

    public static void logFailedEvent(Context context, AdRequest2 adRequest, String adKey) {
        AdLog.unscramble(new byte[]{}, new byte[]{});
        logAdEvent(context, adRequest, adKey, AdLog.unscramble(new byte[]{}, new byte[]{}));
    }

    public static void logShownEvent(Context context, AdRequest2 adRequest, String adKey) {
        AdLog.unscramble(new byte[]{}, new byte[]{});
        logAdEvent(context, adRequest, adKey, AdLog.unscramble(new byte[]{}, new byte[]{}));
    }

    /** Adds the view as the first child of the group, centered horizontally. */
    public static void addViewCentered(ViewGroup group, View view) {
        // -2 is WRAP_CONTENT for both width and height; each branch below copies these into the
        // group's own params type.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
        if (group instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(params);
            // Gravity value 1 is CENTER_HORIZONTAL.
            frameParams.gravity = 1;
            params = frameParams;
        } else if (group instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(params);
            linearParams.gravity = 1;
            params = linearParams;
        } else if (group instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(params);
            // Rule 14 is RelativeLayout.CENTER_HORIZONTAL.
            relativeParams.addRule(14);
            params = relativeParams;
        } else if (group instanceof ConstraintLayout) {
            ConstraintParams constraintParams = new ConstraintParams(params);
            // 0 is the parent id: constrain both horizontal sides to the parent
            constraintParams.startToStart = 0;
            constraintParams.endToEnd = 0;
            params = constraintParams;
        }
        // A group of any other type gets the plain wrap-content params with no centering. An
        // addView failure, such as a view that already has a parent, is printed and not rethrown.
        try {
            group.addView(view, 0, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logRequestEvent(Context context, AdRequest2 adRequest, String adKey) {
        AdLog.unscramble(new byte[]{}, new byte[]{});
        logAdEvent(context, adRequest, adKey, AdLog.unscramble(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing unless tracking is enabled, context and request are non-null, and the key, the
     * unit id in value slot 1 and the event value are all non-empty. The event carries three
     * parameters: the key, the shortened unit id and the event value.
     */
    public static void logAdEvent(Context context, AdRequest2 adRequest, String adKey, String eventValue) {
        if (((AtomicBoolean) EventTracking.config.enabled).get() && context != null && adRequest != null
                && !TextUtils.isEmpty(adKey) && !TextUtils.isEmpty(adRequest.getValue(1))
                && !TextUtils.isEmpty(eventValue)) {
            HashMap<String, String> params = new HashMap<>();
            params.put(AdLog.unscramble(new byte[]{}, new byte[]{}), adKey);
            // Example: a unit id of ten characters "abcdefghij" is sent as "fghij"; an id of five
            // characters or fewer is sent unchanged.
            String unitId = adRequest.getValue(1);
            // only the last five characters of the unit id are reported
            String unitSuffix = unitId.length() > 5 ? unitId.substring(unitId.length() - 5) : unitId;
            params.put(AdLog.unscramble(new byte[]{}, new byte[]{}), unitSuffix);
            params.put(AdLog.unscramble(new byte[]{}, new byte[]{}), eventValue);
            // The returned instance is not used; logEvent is called statically.
            EventReporter.getInstance();
            String eventName = AdLog.unscramble(new byte[]{}, new byte[]{});
            EventReporter.logEvent(context, eventName, params);
        }
    }

    /**
     * With a current unit that has a non-empty unitId, the delay comes from Decryptor.getDelay.
     * Otherwise it grows with the tracker's count for loadTag. Without any current unit the method
     * returns no delay and ends in an exception.
     */
    public static long getRetryDelayMillis(AdRequest2 key, String loadTag) {
        AdUnitInfo unitInfo = AppContext.instance.getCurrentUnit();
        int retryCount = 0;
        if (unitInfo != null) {
            String unitId = unitInfo.unitId;
            if (StringValidator.isNotEmpty(unitId)) {
                return Decryptor.getInstance().getDelay(unitId);
            }
            // The tracker is read under its own monitor because its entries can change while loads
            // are running; a missing tracker leaves the count at 0.
            AdImpressionTracker tracker = key.getTracker(1);
            if (tracker != null) {
                synchronized (tracker) {
                    retryCount = tracker.getEntry(loadTag).count;
                }
            }
            // Bands: a count up to 30 (including zero or negative) gives 1 s, 31–60 gives 2 s,
            // 61–90 gives 8 s, 91–120 gives 32 s, and anything above gives 128 s. Example: a count
            // of 75 passes the first two tests and returns 8000 ms.
            if (retryCount <= 0 || retryCount <= 30) {
                return 1000L;
            }
            if (retryCount <= 60) {
                return 2000L;
            }
            if (retryCount <= 90) {
                return 8000L;
            }
            if (retryCount <= 120) {
                return 32000L;
            }
            return 128000L;
        }
        byte[] message = {};
        byte[] messageKey = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 34) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= messageKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(message, charset);
        throw new NullPointerException(text);
    }

    /**
     * Formats now and the saved timestamp with the same pattern and compares the strings, so it is
     * true when both fall in the same formatted period. A missing saved time reads as 0L, the
     * epoch.
     */
    public static boolean isSameDayAsLastSave() {
        Context context = AppContext.instance.getContext();
        long currentTimeMillis = System.currentTimeMillis();
        DateFormat format = new SimpleDateFormat(AdLog.unscramble(new byte[]{}, new byte[]{}));
        Date date = new Date();
        date.setTime(currentTimeMillis);
        String today = format.format(date);
        date.setTime(PreferenceStore.getLong(context, AdLog.unscramble(new byte[]{}, new byte[]{}), 0L));
        return today.equals(format.format(date));
    }

    /**
     * If the last save was in the same period, the stored count goes up by one, otherwise it
     * restarts at 1. Example: 4 saved earlier today becomes 5; 4 saved yesterday becomes 1. Any
     * exception is printed and swallowed.
     */
    public static void incrementDailyCounter() {
        try {
            Context context = AppContext.instance.getContext();
            AdLog.unscramble(new byte[]{}, new byte[]{});
            if (isSameDayAsLastSave()) {
                PreferenceStore.putInt(context,
                        PreferenceStore.getInt(context, 0, AdLog.unscramble(new byte[]{}, new byte[]{})) + 1,
                        AdLog.unscramble(new byte[]{}, new byte[]{}));
            } else {
                PreferenceStore.putInt(context, 1, AdLog.unscramble(new byte[]{}, new byte[]{}));
            }
            String timeKey = AdLog.unscramble(new byte[]{}, new byte[]{});
            // The time is written after the counter, so the same-day check above compares against
            // the previous save, not this one.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = PreferenceStore.edit(context);
            editor.putLong(timeKey, currentTimeMillis);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling first keeps at most one queued task per tag. If the request needs the SDK and it
     * is not ready, the method returns after the cancel, and nothing new is posted.
     */
    public final synchronized void startLoad(Context context, LoadRequest loadRequest, AdListener listener, Object tag) {
        cancelPendingLoad(tag);
        if (loadRequest.requiresSdk && !isSdkReady()) {
            return;
        }
        AppContext appContext = AppContext.instance;
        // Throws NullPointerException when there is no current unit, before any receiver or task
        // is created.
        Objects.requireNonNull(appContext.getCurrentUnit());
        byte[] message = {};
        byte[] messageKey = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 26) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= messageKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(message, charset);
        // The task and the readiness check see the context only through a weak reference, so a
        // queued task does not keep it alive.
        WeakReference weakReference = new WeakReference(context);
        // When paid events are not enabled for the context and the request is not an
        // AdRequestConfig2, any earlier retry registration for the tag is replaced with a fresh
        // one.
        if (!PaidEventRegistry.isEnabledFor((Context) weakReference.get()) && !(loadRequest instanceof AdRequestConfig2)) {
            unregisterPaidListener(tag);
            registerPaidReceiver(appContext.getContext(), loadRequest, listener, tag);
        }
        PostRequestTask task = new PostRequestTask(this, loadRequest, listener, tag, weakReference);
        this.pendingTasks.remove(tag);
        // A null tag or an empty String tag means the task is neither stored nor posted. The delay
        // is looked up with the request cast to AdRequest2 and the tracker key cast to String.
        if (tag != null && (!(tag instanceof String) || !TextUtils.isEmpty(tag.toString()))) {
            this.pendingTasks.put(tag, task);
            AdScheduler.getInstance().postDelayed(
                    getRetryDelayMillis((AdRequest2) loadRequest.request, (String) loadRequest.trackerKey), task);
        }
    }

    /**
     * Rewrites the request's slot-1 value from config strings. mainVal affects only which element
     * is picked in the range branch, and nothing changes unless altVal passes isNotDefaultTag. On
     * success the old slot-1 value is backed up to slot 100, and the enabled flag is set to
     * updateEnabled.
     */
    public final void applyConfigValue(Context context, AdRequest2 adRequest, String mainVal, String altVal, boolean updateEnabled) {
        boolean isNotEmptyTag = SpeedLimitHelper.isNotEmptyTag(mainVal);
        boolean isNotDefaultTag = SpeedLimitHelper.isNotDefaultTag(altVal);
        boolean containsValidRange = SpeedLimitHelper.containsValidRange(altVal);
        if (isNotEmptyTag && isNotDefaultTag && containsValidRange) {
            String resolvedValue = "";
            try {
                String decodedSpeedValue = SpeedLimitHelper.decode(altVal);
                if (!TextUtils.isEmpty(decodedSpeedValue)) {
                    String[] split = decodedSpeedValue.trim().split(AdLog.unscramble(new byte[]{}, new byte[]{}));
                    if (split.length == 0) {
                        resolvedValue = "";
                    } else {
                        // A negative or too-large index falls back to the first element below.
                        int keyIndex = SpeedLimitHelper.findMatchingIndex(context, adRequest, mainVal);
                        AdLog.unscramble(new byte[]{}, new byte[]{});
                        AdLog.unscramble(new byte[]{}, new byte[]{});
                        // Example: elements ["x","y","z"] with index 1 pick "y"; index 5 or -1
                        // picks "x". A pick that fails matchesPattern becomes empty.
                        if (keyIndex >= 0 && keyIndex < split.length) {
                            resolvedValue = split[keyIndex].trim();
                            if (!SpeedLimitHelper.matchesPattern(resolvedValue)) {
                                resolvedValue = "";
                            }
                        } else if (split.length > 0) {
                            resolvedValue = split[0].trim();
                            if (!SpeedLimitHelper.matchesPattern(resolvedValue)) {
                                resolvedValue = "";
                            }
                        }
                    }
                }
            } catch (Exception e) {
                resolvedValue = "";
            }
            if (!TextUtils.isEmpty(resolvedValue)) {
                // Slot 100 keeps the first original value. Example: slot 1 "A" set to "B" stores
                // "A" in slot 100; a later change to "C" leaves slot 100 as "A".
                if (TextUtils.isEmpty(adRequest.getValue(100))) {
                    adRequest.setValue(100, adRequest.getValue(1));
                }
                adRequest.setValue(1, resolvedValue);
                // Throws if getAdHelper returns null, after slot 1 has already been changed.
                Objects.requireNonNull(getAdHelper());
                adRequest.setEnabled(updateEnabled);
                AdLog.unscramble(new byte[]{}, new byte[]{});
                return;
            }
            AdLog.unscramble(new byte[]{}, new byte[]{});
        } else if (isNotEmptyTag && isNotDefaultTag && !containsValidRange) {
            String validatedValue = SpeedLimitHelper.getValidatedValue(altVal);
            if (!TextUtils.isEmpty(validatedValue)) {
                if (TextUtils.isEmpty(adRequest.getValue(100))) {
                    adRequest.setValue(100, adRequest.getValue(1));
                }
                adRequest.setValue(1, validatedValue);
                Objects.requireNonNull(getAdHelper());
                adRequest.setEnabled(updateEnabled);
                AdLog.unscramble(new byte[]{}, new byte[]{});
                return;
            }
            AdLog.unscramble(new byte[]{}, new byte[]{});
        } else if (!isNotEmptyTag && isNotDefaultTag && !containsValidRange) {
            String validatedValue2 = SpeedLimitHelper.getValidatedValue(altVal);
            if (!TextUtils.isEmpty(validatedValue2)) {
                if (TextUtils.isEmpty(adRequest.getValue(100))) {
                    adRequest.setValue(100, adRequest.getValue(1));
                }
                adRequest.setValue(1, validatedValue2);
                Objects.requireNonNull(getAdHelper());
                adRequest.setEnabled(updateEnabled);
                AdLog.unscramble(new byte[]{}, new byte[]{});
                return;
            }
            AdLog.unscramble(new byte[]{}, new byte[]{});
        } else if (isNotEmptyTag || !isNotDefaultTag || !containsValidRange) {
            AdLog.unscramble(new byte[]{}, new byte[]{});
        } else {
            String validatedValue3 = SpeedLimitHelper.getValidatedValue(altVal);
            if (!TextUtils.isEmpty(validatedValue3)) {
                if (TextUtils.isEmpty(adRequest.getValue(100))) {
                    adRequest.setValue(100, adRequest.getValue(1));
                }
                adRequest.setValue(1, validatedValue3);
                Objects.requireNonNull(getAdHelper());
                adRequest.setEnabled(updateEnabled);
                AdLog.unscramble(new byte[]{}, new byte[]{});
                return;
            }
            AdLog.unscramble(new byte[]{}, new byte[]{});
        }
    }

    /**
     * False until AppContext is initialized; getAdHelper is called, but its result does not affect
     * the answer.
     */
    public final boolean isSdkReady() {
        if (!AppContext.instance.isInitialized()) {
            return false;
        }
        getAdHelper();
        return true;
    }

    /**
     * No-op hook that subclasses may override.
     */
    public void onConfigLoaded(AdRequest2 request) {
    }

    /**
     * One ExecutorQueueV2 is built per call. Remote delegates receive it wrapped in a
     * PaidEventForwarder, while an AdEntry's ad gets it directly. RemoteException is handled per
     * branch, and any other exception is caught at the end without being rethrown.
     */
    public final void attachPaidListener(Context context, AdLoader loader, String aeGroupEvent) {
        AdLog.unscramble(new byte[]{}, new byte[]{});
        ExecutorQueueV2 paidEventForwarder = new ExecutorQueueV2(this, context, loader, aeGroupEvent);
        try {
            if (loader instanceof AdapterAdWrapper) {
                AdViewDelegate adViewDelegate = ((AdapterAdWrapper) loader).getDelegate();
                try {
                    adViewDelegate.remote.setPaidEventListener(new PaidEventForwarder(paidEventForwarder));
                } catch (RemoteException e) {
                    RemoteCallLog.error("#007 Could not call remote method.", e);
                }
            } else if (loader instanceof AdResponse) {
                BannerAdDelegate delegate = (BannerAdDelegate) ((AdResponse) loader).getDelegate();
                try {
                    BannerAdRemote bannerAdRemote = delegate.remote;
                    // A null remote leaves the banner without a paid listener and logs nothing.
                    if (bannerAdRemote != null) {
                        bannerAdRemote.setPaidEventListener(new PaidEventForwarder(paidEventForwarder));
                    }
                } catch (RemoteException e) {
                    RemoteCallLog.error("#007 Could not call remote method.", e);
                }
            } else if (loader instanceof RewardedAdHolder) {
                InterstitialAdDelegate delegate2 = ((RewardedAdHolder) loader).getDelegate();
                try {
                    SearchAdManager searchAdManager = delegate2.remote;
                    if (searchAdManager != null) {
                        searchAdManager.setPaidEventListener(new PaidEventForwarder(paidEventForwarder));
                    }
                } catch (RemoteException e2) {
                    RemoteCallLog.error("#007 Could not call remote method.", e2);
                }
            } else {
                if (loader instanceof AdUnsupported) {
                    // Throwing null raises NullPointerException, which the outer catch absorbs.
                    throw null;
                }
                if (loader instanceof AppOpenAdHolder) {
                    AppOpenAdRemote appOpenAdRemote = ((AppOpenAdHolder) loader).remote;
                    try {
                        appOpenAdRemote.delegate.setPaidEventListener(new PaidEventForwarder(paidEventForwarder));
                    } catch (RemoteException e3) {
                        // Unlike the other branches, this one logs nothing on a RemoteException.
                        LogSink logSink = RemoteCallLog.sink;
                    }
                } else if (loader instanceof AdEntry) {
                    ((AdEntry) loader).ad.setOnPaidEventListener(paidEventForwarder);
                } else {
                    AdLog.unscramble(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e4) {
            byte[] message = {};
            byte[] messageKey = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 42) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                message[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            e4.getMessage();
        }
    }

    /**
     * The retry task goes into the shared registry only when both context and tag are non-null.
     * The first such call creates the single NetworkChangeReceiver, and later calls reuse it. The
     * local holder entry is stored even when context or tag is null.
     */
    public final void registerPaidReceiver(Context context, LoadRequest loadRequest, AdListener listener, Object tag) {
        WeakReference weakReference = new WeakReference(context);
        ConnectivityRetryTask retryTask = new ConnectivityRetryTask(this, loadRequest, listener, tag, weakReference);
        ConcurrentHashMap concurrentHashMap = PaidEventRegistry.pendingListeners;
        if (context != null && tag != null) {
            PaidEventRegistry.pendingListeners.put(tag, retryTask);
            if (PaidEventRegistry.networkReceiver == null) {
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                networkChangeReceiver.listener = null;
                PaidEventRegistry.networkReceiver = networkChangeReceiver;
                IntentFilter filter = new IntentFilter();
                byte[] action = {};
                byte[] actionKey = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 36) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    action[index] ^= actionKey[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                filter.addAction(new String(action, charset));
                PaidEventRegistry.networkReceiver.listener = new ScreenReceiver();
                // Registering on the application context lets the shared receiver outlive the
                // context passed in.
                context.getApplicationContext().registerReceiver(PaidEventRegistry.networkReceiver, filter);
            }
        }
        this.receiverHolders.put(tag, retryTask);
    }

    /**
     * A missing key is a no-op, and the removed loader is not used.
     */
    public final void removeAd(AdRequest2 key) {
        synchronized (this.loadedAds) {
            AdLoader removed = this.loadedAds.remove(key);
        }
    }

    /**
     * The shared entry is dropped only when a context and a holder exist. When the shared map
     * becomes empty, the receiver is detached, unregistered and nulled, so the next
     * registerPaidReceiver creates a new one. The local entry is removed whenever it was present.
     */
    public final synchronized void unregisterPaidListener(Object tag) {
        if (this.receiverHolders.get(tag) != null) {
            Context context = AppContext.instance.getContext();
            ReceiverHolder receiverHolder = (ReceiverHolder) this.receiverHolders.get(tag);
            ConcurrentHashMap concurrentHashMap = PaidEventRegistry.pendingListeners;
            if (context != null && receiverHolder != null) {
                ConcurrentHashMap concurrentHashMap2 = PaidEventRegistry.pendingListeners;
                if (concurrentHashMap2.containsKey(tag)) {
                    concurrentHashMap2.remove(tag);
                    if (concurrentHashMap2.size() == 0) {
                        NetworkChangeReceiver networkReceiver = PaidEventRegistry.networkReceiver;
                        if (networkReceiver != null) {
                            networkReceiver.listener = null;
                            context.getApplicationContext().unregisterReceiver(PaidEventRegistry.networkReceiver);
                            PaidEventRegistry.networkReceiver = null;
                        }
                    }
                }
            }
            this.receiverHolders.remove(tag);
        }
    }

    /**
     * Does nothing when no task is stored for the tag; otherwise the task is cancelled with
     * AdScheduler and forgotten, so a second call is a no-op.
     */
    public final synchronized void cancelPendingLoad(Object loadTag) {
        if (this.pendingTasks.get(loadTag) != null) {
            byte[] message = {};
            byte[] messageKey = {};
            int length = message.length;
            int keyLength = messageKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                message[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            AdScheduler.getInstance().cancelPending(this.pendingTasks.get(loadTag));
            this.pendingTasks.remove(loadTag);
        }
    }

    public abstract int getAdType();

    /**
     * applyConfigValue requires a non-null helper on its success paths.
     */
    public abstract AdHelper getAdHelper();
}
