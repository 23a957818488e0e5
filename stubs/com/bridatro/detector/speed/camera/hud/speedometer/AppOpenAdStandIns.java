// Stand-in for the ad SDK's full-screen ad base and types that AppOpenAdManager builds on (ad networks need Google Play services): no ad ever loads, and the load callbacks given are told so.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/** An ad request unit: an ad unit with its owner and per-placement load state. */
final class AdRequest2 extends AdUnit {
    String owner;

    AdRequest2(String id) {
        super(id);
    }

    int getState(String placement) {
        return getStatus(placement);
    }

    void setState(int value, String placement) {
        setStatus(value, placement);
    }

    void complete(int kind) {
        clear();
    }
}

/** The full-screen ad settings: the unit to show and how long a loaded ad keeps. */
final class AdConfig2 extends BaseAdConfig {
    AdRequest2 adUnit = new AdRequest2(AdUnits.openAd);
    Object placementConfig;
    long expiryMillis = 14040000L;
}

final class AdConfigHolder {
    final AdConfig2 settings = new AdConfig2();
}

interface AdManagerContract {
    void showAd(Activity activity, String entryPoint, ShowCallback2 callback);
}

class LoadRequest {
}

class AdParams extends LoadRequest {
}

final class ShowParams {
    final int mode;
    final Object unit;
    final Object placement;
    final boolean immersive;
    boolean force;

    ShowParams(int mode, AdRequest2 unit, String placement, boolean immersive) {
        this.mode = mode;
        this.unit = unit;
        this.placement = placement;
        this.immersive = immersive;
    }
}

final class AdLoadTask {
    final int kind;
    final Object manager;
    final AdRequest2 unit;
    final String placement;

    AdLoadTask(int kind, Object manager, AdRequest2 unit, String placement) {
        this.kind = kind;
        this.manager = manager;
        this.unit = unit;
        this.placement = placement;
    }
}

class AdLoader {
}

/** A loaded ad's wrapper; the ad is never there, as none loads here. */
final class AdResponse extends AdLoader {
    final AdLoadTask task;

    AdResponse(AdLoadTask task) {
        this.task = task;
    }

    FullScreenAd getAd() {
        return null;
    }
}

interface FullScreenAd {
    void show(Activity activity);
}

interface RemoteAdService {
    void setImmersiveMode(boolean immersive) throws RemoteException;

    void setContentCallback(ContentCallbackWrapper callback) throws RemoteException;
}

abstract class FullScreenAdImpl implements FullScreenAd {
    RemoteAdService service;
}

final class ShowContentCallback {
    ShowContentCallback(AppOpenAdManager manager, WeakReference hostRef, ShowParams params, SessionContextV2 context, AdResponse response) {
    }
}

final class ContentCallbackWrapper {
    final ShowContentCallback callback;

    ContentCallbackWrapper(ShowContentCallback callback) {
        this.callback = callback;
    }
}

interface ShowCallback2 {
    void onFinished(boolean shown);
}

/** One show request: hands its outcome on to the caller's callback. */
final class SessionContextV2 {
    ShowCallback2 callback;
    ShowParams params;

    void onLoaded(AdResponse response) {
    }

    void onFailed(Object error) {
        Log.i("AdSdk", "no ad to show");
    }

    void onFinished(boolean shown) {
        if (callback != null) callback.onFinished(shown);
    }
}

interface LoadCallback {
    void onFailure(Object error);
}

/** Told how a full-screen ad load ended, and tells the caller's callback. */
final class LoadCallbackImpl extends AdLoadListener {
    final LoadCallback callback;

    LoadCallbackImpl(LoadCallback callback) {
        super(0, null, null);
        this.callback = callback;
    }

    void onFailure(Object error) {
        onAdFailedToLoad(String.valueOf(error));
        if (callback != null) callback.onFailure(error);
    }

    void onLoaded(AdResponse response) {
    }
}

final class TaskQueue {
    final int kind;
    final Object queue = new ArrayDeque();

    TaskQueue(int kind) {
        this.kind = kind;
    }
}

/** The SDK's base of a full-screen ad manager; holds no ad, as none loads here. */
abstract class BaseAdManager {
    final Object lock = new Object();
    AdLoadListener pendingListener;

    abstract AdLoader createAdLoader(AdRequest2 unit, String placement);

    abstract AdParams createRequestParams(AdRequest2 unit, boolean isExpired);

    abstract boolean tryShowCached(AdRequest2 unit, String placement);

    abstract boolean hasCachedId(AdRequest2 unit);

    abstract boolean ensureLoaded();

    abstract boolean isNotOwnerParams(AdParams params);

    abstract int getAdType();

    abstract BaseAdConfig getSettings();

    abstract void loadAd(Context context, LoadRequest request, AdLoadListener listener);

    boolean isEnabled() {
        return AdManager.isEnabled();
    }

    boolean isUnitEnabled(AdRequest2 unit, Object placementConfig) {
        return unit != null && isEnabled();
    }

    /** Loads the unit; the listener hears the outcome. */
    void loadUnit(Context context, AdRequest2 unit, boolean isExpired, AdLoadListener listener) {
        loadAd(context, createRequestParams(unit, isExpired), listener);
    }

    void preload(Context context, AdUnit unit) {
        Log.i("AdSdk", "no ad preloaded for " + (unit == null ? null : unit.getId(1)) + ": no ad network here");
    }

    boolean isLoaded(AdRequest2 unit, String placement) {
        return false;
    }

    AdLoader getLoadedAd(AdRequest2 unit, String placement) {
        return null;
    }

    void configureUnit(Context context, AdRequest2 unit, String type, String source, boolean counted) {
        Log.d("AdSdk", "load " + type + " " + source);
    }

    void cancelLoad(AdRequest2 unit) {
    }

    void clearPending(AdRequest2 unit) {
    }

    void clearCallbacks(AdRequest2 unit) {
    }

    void onUnitDestroyed(AdRequest2 unit) {
    }
}
