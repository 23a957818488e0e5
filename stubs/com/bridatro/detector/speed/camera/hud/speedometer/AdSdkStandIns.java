// Stand-in for the ad SDK merged into the app (ad networks need Google Play services): it is set up and started, no ad ever loads, and it says so through the callbacks it is given.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** Activity callbacks as the SDK registers them: every hook optional; a tracker's owner and state as TaggedDelegate sets them. */
abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    Object owner;
    boolean registered;
    boolean foreground;

    boolean isForeground() {
        return foreground;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

final class AdDefaults {
    static final int mode = 0;
    static final int background = 0;
    static final int title = 0;
    static final int body = 0;
    static final int button = 0;
}

final class AdUnits {
    static final String banner = "ca-app-pub-0000000000000000/0000000001";
    static final String interstitial = "ca-app-pub-0000000000000000/0000000002";
    static final String openAd = "ca-app-pub-0000000000000000/0000000003";
    static final String nativeSmall = "ca-app-pub-0000000000000000/0000000004";
    static final String nativeLarge = "ca-app-pub-0000000000000000/0000000005";
    static final String fullNative = "ca-app-pub-0000000000000000/0000000006";
    static final String exitNative = "ca-app-pub-0000000000000000/0000000007";
}

final class BannerConfig {
    String adUnit;
}

final class InterstitialConfig {
    String adUnit;
    final ArrayList excludedActivities = new ArrayList();
}

final class OpenAdFilter {
    final int kind;

    OpenAdFilter(int kind) {
        this.kind = kind;
    }
}

final class OpenAdCallback {
    final int kind;

    OpenAdCallback(int kind) {
        this.kind = kind;
    }
}

final class OpenAdConfig {
    String adUnit;
    String switchKey;
    OpenAdFilter showFilter;
    OpenAdCallback loadCallback;
    final ArrayList excludedActivities = new ArrayList();
    int loadingLayout;
    int backgroundLayout;
    int theme;
}

enum NativeSize { SMALL, LARGE }

final class NativePlacement {
    final String adUnit;
    final NativeSize size;
    final int index;

    NativePlacement(String adUnit, NativeSize size, int index) {
        this.adUnit = adUnit;
        this.size = size;
        this.index = index;
    }
}

final class NativeSlot {
    final String adUnit;

    NativeSlot(String adUnit) {
        this.adUnit = adUnit;
    }
}

final class NativeConfig {
    final int kind;
    final ArrayList placements = new ArrayList();

    NativeConfig(int kind) {
        this.kind = kind;
    }
}

final class DefaultAdListener {
}

final class AdEventListener {
    final int kind;

    AdEventListener(int kind) {
        this.kind = kind;
    }
}

final class AdConfig extends BaseAdConfig {
    final long timeoutMillis;
    final int intervalMillis;
    final boolean skipForVip = true;
    final ArrayList excludedActivities = new ArrayList();
    int helperMode = -1;
    AdHelper2 helper;
    AdPolicy policy;
    AdUnit adUnit;
    long expiryMs = 14040000L;
    int unitType;
    String primaryId;
    String secondaryId;
    ResumeListener resumeListener;
    DialogPresenter dialogPresenter;
    int dialogTheme;
    int dialogMode = -1;
    Object callback;

    AdConfig(AdConfigBuilder builder) {
        this.timeoutMillis = builder.timeoutMillis;
        this.intervalMillis = builder.intervalMillis;
    }
}

final class AdConfigBuilder {
    int loadMode;
    long timeoutMillis;
    BannerConfig bannerConfig;
    InterstitialConfig interstitialConfig;
    Object rewardedConfig;
    Object splashConfig;
    OpenAdConfig openAdConfig;
    NativeConfig nativeConfig;
    Object exitConfig;
    NativeConfig fullNativeConfig;
    int intervalMillis;
    int backgroundStyle;
    int titleStyle;
    int bodyStyle;
    int buttonStyle;
    Object adListener;
    Object revenueListener;
    String bannerKey;
    String interstitialKey;
    String rewardedKey;
    String nativeKey;
    String openAdKey;
    String splashKey;
    Object initCallback;
    Object errorCallback;

    AdConfig build() {
        return new AdConfig(this);
    }
}

/** Told how an ad load ended; no ad network answers here, so it always ends without an ad. */
class AdLoadListener {
    final int kind;
    final Object owner;
    final Object app;
    boolean failed;

    AdLoadListener(int kind, Object owner, Object app) {
        this.kind = kind;
        this.owner = owner;
        this.app = app;
    }

    void onAdFailedToLoad(String reason) {
        failed = true;
        Log.i("AdManager", "no ad loaded: " + reason);
    }
}

final class AdManager {
    static final AdManager INSTANCE = new AdManager();

    final AtomicBoolean started = new AtomicBoolean(false);
    final AtomicBoolean callbackRegistered = new AtomicBoolean(false);
    final Object disabled = new AtomicBoolean(false);
    Application application;
    AdConfig config;
    AdLoadListener loadListener;

    static AdManager getInstance() {
        return INSTANCE;
    }

    static boolean isEnabled() {
        return !((AtomicBoolean) INSTANCE.disabled).get();
    }

    /** The ad the SDK is working on now: the open-ad unit of the set-up config. */
    static AdConfig current() {
        if (INSTANCE.config == null) {
            INSTANCE.config = new AdConfigBuilder().build();
        }
        if (INSTANCE.config.adUnit == null) {
            INSTANCE.config.adUnit = new AdUnit(AdUnits.openAd);
        }
        return INSTANCE.config;
    }

    void load(Context context, AdRequestConfig request) {
        Log.i("AdManager", "no ad loaded: no ad network here");
    }

    AdConfig getConfig() {
        return config;
    }

    void loadAds(Context context, Object request, AdLoadListener listener) {
        listener.onAdFailedToLoad("no ad network here");
    }
}

final class AdHolder {
    static final AdHolder INSTANCE = new AdHolder();
    AdManager manager;
}

final class AdRegistry {
    static AdManager manager;
}

/** Starts the SDK (kind 0), reports it disabled (kind 1) or preloads (kind 2, nothing to load here). */
final class AdInitTask implements Runnable {
    final AdManager manager;
    final Application app;
    final int kind;

    AdInitTask(AdManager manager, Application app, int kind) {
        this.manager = manager;
        this.app = app;
        this.kind = kind;
    }

    @Override public void run() {
        if (kind == 0) {
            manager.started.set(true);
        } else if (kind == 1) {
            Log.i("AdManager", "ads disabled");
        }
    }
}

final class AdDisabledTask implements Runnable {
    final int kind;

    AdDisabledTask(int kind) {
        this.kind = kind;
    }

    @Override public void run() {
        Log.i("AdManager", "ads disabled");
    }
}

final class InterstitialAds {
    private static final InterstitialAds INSTANCE = new InterstitialAds();

    static InterstitialAds getInstance() {
        return INSTANCE;
    }

    void reset() {
    }
}

final class RewardedAds {
    static final RewardedAds INSTANCE = new RewardedAds();

    void reset() {
    }
}

final class OpenAds {
    static final OpenAds INSTANCE = new OpenAds();

    void reset() {
    }
}

final class PendingTask {
    final Object target;
    final int kind;

    PendingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

final class AppOpenController {
    static final AppOpenController instance = new AppOpenController();

    boolean pendingShow;
    Object loadedAd;
    Activity adActivity;
    Object adCallback;
    PendingTask backgroundTask;
    AppOpenLifecycleListener lifecycleListener;
    int retryCount;
    int loadGeneration;
    final AtomicBoolean isShowing = new AtomicBoolean(false);
    boolean isLoadingAd;
    WeakReference<Activity> activityRef;
    Object pendingLoad;
    Object pendingAd;
    android.app.Dialog dialog;

    /** Shows the loaded ad; none loads here, so there is nothing to show. */
    void showAd(Activity activity) {
        Log.i("AdManager", "no app-open ad to show");
    }
}

/** Keeps the app-open controller's current activity. */
final class AppOpenLifecycleListener extends ActivityCallbacks {
    final AppOpenController controller;

    AppOpenLifecycleListener(AppOpenController controller) {
        this.controller = controller;
    }

    @Override public void onActivityResumed(Activity activity) {
        controller.activityRef = new WeakReference<>(activity);
    }
}

/** The activities alive, newest last. */
final class ActivityTracker extends ActivityCallbacks {
    final ArrayList<Activity> activities = new ArrayList<>();

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}

final class CallbackHolder {
    static ActivityTracker activityTracker;
}

abstract class Params {
    abstract void postToMainThread(Runnable task);

    abstract boolean isMainThread();
}

/** A worker thread for background jobs and a main-thread handler made on first use. */
final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler(0);

    static TaskScheduler getInstance() {
        return INSTANCE;
    }

    void execute(Runnable task) {
        executor.execute(task);
    }

    final int kind;
    final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ad-tasks");
        thread.setDaemon(true);
        return thread;
    });
    final Object lock = new Object();
    volatile Handler mainHandler;

    TaskScheduler(int kind) {
        this.kind = kind;
    }

    void postToMainThread(Runnable task) {
        synchronized (lock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

/** The SDK's activity hook; with no ad to show it has nothing to do. */
final class AdActivityCallback extends ActivityCallbacks {
}
