// Stand-in for the ad SDK's app-open/resume loader internals that AdLoadManager and ActivityLifecycleDispatcher call (ad networks need Google Play services): no ad ever loads, and the callbacks given are told so.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** An ad unit: its id and, per placement, its load status and expiry. */
class AdUnit {
    final String id;
    final HashMap<String, Integer> status = new HashMap<>();
    final HashMap<String, Long> expiry = new HashMap<>();

    AdUnit(String id) {
        this.id = id;
    }

    String getId(int kind) {
        return id;
    }

    int getStatus(String placement) {
        Integer value = status.get(placement);
        return value == null ? -1 : value;
    }

    void setStatus(int value, String placement) {
        status.put(placement, value);
    }

    void setExpiry(long millis, String placement) {
        expiry.put(placement, millis);
    }

    void clear() {
        status.clear();
        expiry.clear();
    }

    void reset() {
        clear();
    }
}

class BaseAdConfig {
}

class AdPolicy {
}

/** The ad SDK's logger: writes to logcat. */
final class AdLog {
    static LogSink sink;

    static void log(byte[] data, byte[] key) {
        Log.d("AdSdk", "log");
    }

    static void logImpression(Context context, AdUnit unit, String placement) {
        Log.d("AdSdk", "impression " + (unit == null ? null : unit.getId(1)) + " " + placement);
    }
}

final class SdkLog {
    static void error(String message, Throwable error) {
        Log.e("AdSdk", message, error);
    }
}

final class AdConstants {
    static final String forcedLoadType = "forced";
    static final String autoLoadType = "auto";
    static final String forcedLoadSource = "user";
    static final String autoLoadSource = "sdk";
}

/** The SDK's cache of loaded ads by unit id; nothing loads here, so it stays empty. */
final class AdCache {
    final HashMap<String, Object> ads = new HashMap<>();

    boolean contains(String adUnitId) {
        return ads.containsKey(adUnitId);
    }

    void remove(String adUnitId) {
        ads.remove(adUnitId);
    }
}

final class RangeUtil {
    static final AdCache cache = new AdCache();

    static AdCache getAdCache() {
        return cache;
    }
}

final class ShowState {
    static long lastShownTime;
    static boolean showing;
}

class AdLoadRequest {
}

class RequestConfig extends AdLoadRequest {
}

class AdRequestConfig extends RequestConfig {
    final Object unit;
    Object placement;
    boolean forceReload;
    final boolean forced;

    AdRequestConfig(AdUnit unit, boolean forceReload, boolean forced) {
        this.unit = unit;
        this.forceReload = forceReload;
        this.forced = forced;
    }
}

class OpenAdLoadListener extends AdLoadListener {
    OpenAdLoadListener() {
        super(0, null, null);
    }
}

class AdWrapper {
}

/** The remote ad object; never made here, as no ad loads. */
final class AdDelegate {
    interface Remote {
        void setImmersive(boolean immersive) throws RemoteException;
    }

    static final class CallbackHolder {
        Object callback;
    }

    Remote remote;
    final CallbackHolder callbackHolder = new CallbackHolder();

    void show(Activity activity) {
    }
}

final class AdLoadAction {
    final int kind;
    final Object manager;
    final AdUnit unit;
    final String placement;

    AdLoadAction(int kind, Object manager, AdUnit unit, String placement) {
        this.kind = kind;
        this.manager = manager;
        this.unit = unit;
        this.placement = placement;
    }
}

/** Wraps a loader; the delegate is the loaded ad, and none loads here. */
final class AdapterAdWrapper extends AdWrapper {
    final AdLoadAction action;

    AdapterAdWrapper(AdLoadAction action) {
        this.action = action;
    }

    AdDelegate getDelegate() {
        return null;
    }
}

final class AdHelper2 {
    final Object owner;
    final int kind;

    AdHelper2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    void finish() {
    }

    void reset() {
    }
}

interface ShowCallback {
    void onAd(Object ad);

    void onComplete(boolean shown);
}

final class LoadParams {
    final Object unit;
    final Object placement;
    final long timeoutMillis;
    final int retries;
    final boolean forced;
    final int mode;
    final boolean immersive;

    LoadParams(AdUnit unit, String placement, long timeoutMillis, int retries, boolean forced, int mode, boolean immersive) {
        this.unit = unit;
        this.placement = placement;
        this.timeoutMillis = timeoutMillis;
        this.retries = retries;
        this.forced = forced;
        this.mode = mode;
        this.immersive = immersive;
    }
}

/** Hands a show request's outcome on to the caller's callback. */
final class ExecutorQueue {
    final Object manager;
    final int type;
    final LoadParams params;
    final ShowCallback callback;

    ExecutorQueue(Object manager, int type, LoadParams params, ShowCallback callback) {
        this.manager = manager;
        this.type = type;
        this.params = params;
        this.callback = callback;
    }

    void onAd(Object ad) {
        if (callback != null) callback.onAd(ad);
    }

    void onAdReady(AdapterAdWrapper ad) {
        onAd(ad);
    }

    void onComplete(boolean shown) {
        if (callback != null) callback.onComplete(shown);
    }
}

final class RemoteAdCallback {
    RemoteAdCallback(Object manager, WeakReference activityRef, LoadParams params, ExecutorQueue queue, AdapterAdWrapper ad) {
    }
}

/** The loader's scheduled steps (0 init, 1 show, 2 load, 3 resume); with no ad network there is nothing to do. */
final class RunnableTask implements Runnable {
    final Object owner;
    final int kind;

    RunnableTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override public void run() {
        Log.d("AdSdk", "no ad to " + (kind == 1 ? "show" : "load"));
    }
}

final class ActivityListener extends ActivityCallbacks {
    final Object owner;
    final int kind;

    ActivityListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

/** A load request run off the main thread: no ad network answers, so the listener hears the load failed. */
final class AdTask implements Runnable {
    final AdLoadListener listener;

    AdTask(Object manager, AdRequestConfig config, WeakReference contextRef, boolean forceReload, AdLoadListener listener, Context context) {
        this.listener = listener;
    }

    @Override public void run() {
        if (listener != null) listener.onAdFailedToLoad("no ad network here");
    }
}

/** The SDK's base of an ad-format loader; holds no ad, as none loads here. */
abstract class AdManagerBase {
    final Object lock = new Object();
    AdLoadListener pendingLoadListener;
    final AtomicBoolean armed = new AtomicBoolean(false);
    boolean suppressNext;
    Runnable backgroundTask;
    Dialog dialog;
    final HashMap dialogTimeouts = new HashMap();

    abstract AdWrapper createLoader(AdUnit unit, String placement);

    abstract RequestConfig createRequest(AdUnit unit, boolean forceLoad);

    abstract boolean checkAvailability(AdUnit unit, String placement);

    abstract boolean hasAdUnitId(AdUnit unit);

    abstract boolean initOnce();

    abstract int getType();

    abstract BaseAdConfig getConfig();

    abstract void loadAd(Context context, AdLoadRequest request, AdLoadListener listener);

    boolean isAdEnabled() {
        return AdManager.isEnabled();
    }

    boolean isEnabled() {
        return isAdEnabled();
    }

    AdWrapper getLoader(AdUnit unit, String placement) {
        return createLoader(unit, placement);
    }

    boolean hasLoadedAd(AdUnit unit, String placement) {
        return false;
    }

    Object getLoadedAd(AdUnit unit, int type) {
        return null;
    }

    boolean isReady(String primaryId, String secondaryId) {
        return false;
    }

    void load(Context context, String adUnitId) {
        Log.i("AdSdk", "no ad loaded for " + adUnitId + ": no ad network here");
    }

    void reloadAd(AdUnit unit) {
        load(null, unit == null ? null : unit.getId(1));
    }

    void trackLoadRequest(Context context, AdUnit unit, String type, String source, boolean counted) {
        Log.d("AdSdk", "load " + type + " " + source);
    }

    void clearLoadedAd(AdUnit unit) {
    }

    void clearLoadingState(AdUnit unit) {
    }

    void clearLoadTimes(AdUnit unit) {
    }

    void clearCallbacks(AdUnit unit) {
    }
}

/** The SDK's current-activity holder. */
final class StringDecoder {
    static String decode(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}

final class RemoteSettings {
    static final RemoteSettings INSTANCE = new RemoteSettings();

    static final class Values {
        long interval = 30000L;
    }

    final Values values = new Values();

    Values current() {
        return values;
    }
}

final class ResumeListener {
}

final class AppState {
    static boolean isSuppressed() {
        return false;
    }
}

final class LaunchCounter {
    static int count;
}

/** Shows the resume dialog of the SDK's app-open flow. */
final class DialogPresenter {
    Object controller;

    void dismiss() {
    }
}

final class ResumeDialog extends Dialog {
    ResumeDialog(DialogPresenter presenter, Context context, int theme, int kind) {
        super(context, theme);
    }
}

final class DialogTimeout implements Runnable {
    final DialogPresenter presenter;
    final int kind;

    DialogTimeout(DialogPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override public void run() {
        presenter.dismiss();
    }
}

final class AdSlot {
}

final class AdEligibility {
    static boolean isBlocked() {
        return false;
    }
}

final class SessionStats {
    static int count;
}
