/*
 * Application class that, in onCreate, sets up billing, a next-day-open analytics event, ads,
 * Umeng analytics, session tracking and a background warm-up, in that order. attachBaseContext
 * first installs MultiDex using the APK path and the data directory. The setup in onCreate runs
 * only when DbConstants.dbName differs from "radar_billing_db"; otherwise the method only calls
 * PackageChecker.report. The static appState value, enabled when the class loads, is shared with
 * SplashActivity, which registers it again with the UI controller.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RadarApp extends BaseApplication {

    /**
     * Volatile, so a theme name written on one thread is visible to others; it starts as "Light".
     */
    public static volatile String theme = "Light";
    public static final AppStateValue appState;

    static {
        AppStateValue value = new AppStateValue();
        value.enabled = true;
        appState = value;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The superclass call must come first, because getApplicationInfo below is answered by the
        // attached base context.
        super.attachBaseContext(base);
        // Installation runs only while MultiDexHelper.installed is false, using the APK source
        // path and the app data directory.
        if (!MultiDexHelper.installed) {
            ApplicationInfo info = null;
            try {
                try {
                    info = getApplicationInfo();
                } catch (RuntimeException e) {
                    // ignored; installation is skipped without application info
                }
                if (info != null) {
                    MultiDexHelper.install(this, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                // Any failure inside install is rethrown unchecked with its message, so startup
                // aborts.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    @Override
    public final void onCreate() {
        // Opens a trace section named "Application", which is closed by Trace.endSection near the
        // end of the main setup branch.
        Trace.beginSection("Application");
        super.onCreate();
        // Observes process-wide foreground and background transitions through
        // ProcessLifecycleOwner.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        LaunchTracker previousTracker = LaunchTracker.instance;
        // decodes an obfuscated string; the result is not used
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        ServiceProvider provider = ProviderRegistry.current;
        // Subscription product IDs passed to billing; the in-app and consumable lists below start
        // empty.
        ArrayList<String> productIds = new ArrayList<>(
                Arrays.asList(
                        "monthly_subscription_new",
                        "vip",
                        "weekly_subscription",
                        "yearly_subscription_discount"
                )
        );
        ArrayList<String> inAppIds = new ArrayList<>(Arrays.asList(new String[0]));
        ArrayList<String> consumableIds = new ArrayList<>(Arrays.asList(new String[0]));
        LaunchTracker tracker = new LaunchTracker();
        SettingsConfig settingsConfig = new SettingsConfig(new BillingTag("RADAR_BILLING"));
        byte[] data2 = {};
        byte[] key2 = {};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
        // The last argument is 8 hours in milliseconds: 8 * 60 * 60 * 1000 = 28,800,000.
        InitParams params = new InitParams(
                productIds,
                inAppIds,
                consumableIds,
                settingsConfig,
                new SessionStore(),
                8 * 60 * 60 * 1000L
        );
        ByteUtils.decode(new byte[]{}, new byte[]{});
        String dbName = DbConstants.dbName;
        ByteUtils.decode(new byte[]{}, new byte[]{});
        if (!"radar_billing_db".equals(DbConstants.dbName)) {
            InitListener initListener = new InitListener();
            ByteUtils.decode(new byte[]{}, new byte[]{});
            params.listener = initListener;
            String countKey = ByteUtils.decode(new byte[]{}, new byte[]{});
            // Writes -1 under countKey in the shared preference file and commits synchronously, so
            // the value is stored before billing is initialised.
            SharedPreferences.Editor editor = this.getSharedPreferences(PrefsNames.shared, MODE_MULTI_PROCESS).edit();
            editor.putInt(countKey, -1);
            editor.commit();
            // Billing is initialised with the params and listener before LaunchTracker.instance is
            // replaced, and started only later, after the next-day check.
            BillingService.INSTANCE.init(params, this);
            LaunchTracker.instance = tracker;
            String nextDayKey = LaunchTracker.nextDayOpenKey;
            // logs a one-time event when the app is opened on the day after the first launch
            if (!SharedPrefs.getBoolean(this, nextDayKey)) {
                String todayPattern = ByteUtils.decode(new byte[]{}, new byte[]{});
                // Today's date string is built with a pattern from ByteUtils in the default
                // locale; on the first launch it is stored as the first-open date.
                String today = new SimpleDateFormat(todayPattern, Locale.getDefault()).format(new Date());
                String firstOpenKey = LaunchTracker.firstOpenDateKey;
                String firstOpenDate = SharedPrefs.getString(this, firstOpenKey, null);
                if (firstOpenDate == null) {
                    SharedPrefs.putString(this, firstOpenKey, today);
                } else {
                    boolean nextDay;
                    try {
                        String parsePattern = ByteUtils.decode(new byte[]{}, new byte[]{});
                        DateFormat format = new SimpleDateFormat(parsePattern, Locale.getDefault());
                        Date firstDate = format.parse(firstOpenDate);
                        // Both dates are parsed with one format, and their millisecond gap is
                        // divided by 86,400,000 (one day) with integer division; only a quotient
                        // of exactly 1 counts. For example, a gap of 86,400,000 gives 1 and fires,
                        // while 172,800,000 gives 2 and does not.
                        nextDay = (format.parse(today).getTime() - firstDate.getTime()) / 86400000L == 1L;
                    } catch (Exception e) {
                        nextDay = false;
                    }
                    if (nextDay) {
                        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(this);
                        String eventName = ByteUtils.decode(new byte[]{}, new byte[]{});
                        MeasurementClient client = firebase.a;
                        // The event is queued directly on Firebase's measurement client, and the
                        // flag is set only afterwards, so it is logged at most once.
                        client.execute(new LogEventTask(client, null, eventName, null, false));
                        SharedPrefs.putBoolean(this, nextDayKey, true);
                    }
                }
            }
            LaunchTracker.init();
            BillingService.INSTANCE.start();
            AdHolder holder = AdHolder.INSTANCE;
            // The ad manager is resolved into AdRegistry on first use; if it is still null, all ad
            // configuration below is skipped.
            if (AdRegistry.manager == null) {
                try {
                    AdRegistry.manager = AdManager.INSTANCE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AdManager manager = AdRegistry.manager;
            if (manager != null) {
                holder.manager = manager;
                AdConfigBuilder builder;
                if (holder.manager == null) {
                    builder = null;
                } else {
                    // The builder starts with all placement configs, listeners and keys cleared, a
                    // 6000 ms timeout and an interval of -1; the code below fills in or overrides
                    // these fields.
                    builder = new AdConfigBuilder();
                    builder.loadMode = AdDefaults.mode;
                    builder.timeoutMillis = 6000L;
                    builder.bannerConfig = null;
                    builder.interstitialConfig = null;
                    builder.rewardedConfig = null;
                    builder.splashConfig = null;
                    builder.openAdConfig = null;
                    builder.nativeConfig = null;
                    builder.exitConfig = null;
                    builder.fullNativeConfig = null;
                    builder.intervalMillis = -1;
                    builder.backgroundStyle = AdDefaults.background;
                    builder.titleStyle = AdDefaults.title;
                    builder.bodyStyle = AdDefaults.body;
                    builder.buttonStyle = AdDefaults.button;
                    builder.adListener = null;
                    builder.revenueListener = null;
                    builder.bannerKey = "";
                    builder.interstitialKey = "";
                    builder.rewardedKey = "";
                    builder.nativeKey = "";
                    builder.openAdKey = "";
                    builder.splashKey = "";
                    builder.initCallback = null;
                    builder.errorCallback = null;
                }
                BannerConfig bannerConfig = new BannerConfig();
                bannerConfig.adUnit = AdUnits.banner;
                if (builder != null) {
                    builder.bannerConfig = bannerConfig;
                }
                InterstitialConfig interstitialConfig = new InterstitialConfig();
                interstitialConfig.adUnit = AdUnits.interstitial;
                Class[] interstitialExcluded = {SplashActivity.class, HelpActivity.class};
                ArrayList interstitialList = interstitialConfig.excludedActivities;
                interstitialList.removeAll(Arrays.asList(interstitialExcluded));
                // removeAll followed by addAll keeps each excluded activity in the list exactly
                // once. For example, a list holding [SplashActivity] becomes [SplashActivity,
                // HelpActivity].
                interstitialList.addAll(Arrays.asList(interstitialExcluded));
                builder.interstitialConfig = interstitialConfig;
                OpenAdConfig openAdConfig = new OpenAdConfig();
                openAdConfig.adUnit = AdUnits.openAd;
                openAdConfig.switchKey = "OpenAd_Switch";
                openAdConfig.showFilter = new OpenAdFilter(24);
                openAdConfig.loadCallback = new OpenAdCallback(24);
                // The open-ad exclusion also covers SplashProActivity, using the same
                // remove-then-add step.
                Class[] openAdExcluded = {SplashActivity.class, SplashProActivity.class, HelpActivity.class};
                ArrayList openAdList = openAdConfig.excludedActivities;
                openAdList.removeAll(Arrays.asList(openAdExcluded));
                openAdList.addAll(Arrays.asList(openAdExcluded));
                openAdConfig.loadingLayout = R.layout.open_ad_loading;
                openAdConfig.backgroundLayout = R.layout.open_ad_bg;
                openAdConfig.theme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
                builder.openAdConfig = openAdConfig;
                // NativeConfig(0) holds the small and large placements; NativeConfig(1) collects
                // both the full-screen slot and the exit slot into one list.
                NativeConfig nativeConfig = new NativeConfig(0);
                NativePlacement[] placements = new NativePlacement[2];
                placements[0] = new NativePlacement(AdUnits.nativeSmall, NativeSize.SMALL, 0);
                placements[1] = new NativePlacement(AdUnits.nativeLarge, NativeSize.LARGE, 0);
                nativeConfig.placements.addAll(Arrays.asList(placements));
                builder.nativeConfig = nativeConfig;
                NativeConfig fullNativeConfig = new NativeConfig(1);
                NativeSlot[] fullSlots = new NativeSlot[1];
                fullSlots[0] = new NativeSlot(AdUnits.fullNative);
                fullNativeConfig.placements.addAll(Arrays.asList(fullSlots));
                NativeSlot[] exitSlots = new NativeSlot[1];
                exitSlots[0] = new NativeSlot(AdUnits.exitNative);
                fullNativeConfig.placements.addAll(Arrays.asList(exitSlots));
                builder.fullNativeConfig = fullNativeConfig;
                builder.adListener = new DefaultAdListener();
                // There is no interval on the first launch and 20000 ms on later ones; the timeout
                // is raised from 6000 to 8000 ms.
                builder.intervalMillis = AppFlags.isFirstLaunch() ? 0 : 20000;
                builder.timeoutMillis = 8000L;
                builder.adListener = new AdEventListener(24);
                AdConfig config = builder.build();
                ArrayList callbacks = this.listeners;
                // The manager is reset to not-started and given the application and the built
                // config before any init task is queued.
                manager.started.set(false);
                manager.application = this;
                manager.config = config;
                AtomicBoolean callbackRegistered = manager.callbackRegistered;
                // getAndSet(true) lets only the caller that flips the flag from false register, so
                // the activity callback is added once.
                if (!callbackRegistered.getAndSet(true)) {
                    callbacks.add(new AdActivityCallback());
                }
                // With ads disabled, only an AdDisabledTask is posted to the main thread;
                // otherwise the init tasks tagged 0 and 2 run on the scheduler.
                if (!manager.isEnabled()) {
                    AdScheduler.getInstance().postToMainThread(new AdDisabledTask(0));
                } else {
                    if (!callbackRegistered.getAndSet(true)) {
                        callbacks.add(new AdActivityCallback());
                    }
                    AdScheduler.getInstance().execute(new AdInitTask(manager, this, 0));
                    if (manager.isEnabled()) {
                        AdScheduler.getInstance().execute(new AdInitTask(manager, this, 2));
                    }
                    if (manager.isEnabled()) {
                        byte[] data3 = {};
                        byte[] key3 = {};
                        for (int i = 0, k = 0; i < data3.length; i++, k++) {
                            if (k >= 8) {
                                k = 0;
                            }
                            data3[i] ^= key3[k];
                        }
                        new String(data3, StandardCharsets.UTF_8);
                    }
                    // When the manager's disabled flag is set, the init task tagged 1 is posted to
                    // the main thread instead of loading ads.
                    if (((AtomicBoolean) manager.disabled).get()) {
                        AdScheduler.getInstance().postToMainThread(new AdInitTask(manager, this, 1));
                    } else {
                        // When a config is present, interstitial, rewarded and open-ad state is
                        // reset before loading; an exception there is caught and loading still
                        // goes ahead.
                        try {
                            if (manager.getConfig() != null) {
                                InterstitialAds interstitialAds = InterstitialAds.getInstance();
                                interstitialAds.reset();
                                RewardedAds.INSTANCE.reset();
                                OpenAds.INSTANCE.reset();
                            }
                        } catch (Exception e) {
                            byte[] data4 = {};
                            byte[] key4 = {};
                            for (int i = 0, k = 0; i < data4.length; i++, k++) {
                                if (k >= 8) {
                                    k = 0;
                                }
                                data4[i] ^= key4[k];
                            }
                            new String(data4, StandardCharsets.UTF_8);
                            e.getMessage();
                        }
                        // The listener is kept on the manager as well as being passed to loadAds.
                        AdLoadListener loadListener = manager.loadListener = new AdLoadListener(0, manager, this);
                        if (manager.getConfig() != null) {
                            // Ads load unless the config says to skip VIP users and this user is
                            // VIP.
                            if (!manager.getConfig().skipForVip || !VipStatus.isVip(this)) {
                                manager.loadAds(this, null, loadListener);
                            }
                        }
                    }
                }
            }
            UMConfigure.setLogEnabled(false);
            MobclickAgent.PageMode pageMode = MobclickAgent.PageMode.AUTO;
            Analytics.appContext = this;
            // Umeng is initialised with logging off and the channel name "Google Play"; the
            // automatic page mode is applied later, after session tracking starts.
            UMConfigure.init(this, "", "Google Play", 1, "");
            SessionTracker.activityCount = 0;
            SessionTracker.currentActivity = null;
            SessionTracker.startTime = System.currentTimeMillis();
            SessionCallbacks oldCallbacks = SessionTracker.callbacks;
            // Session state is reset and any callbacks from an earlier registration are
            // unregistered first, so repeated setup does not leave two trackers counting
            // activities.
            if (oldCallbacks != null) {
                unregisterActivityLifecycleCallbacks(oldCallbacks);
            }
            SessionCallbacks sessionCallbacks = new SessionCallbacks(0);
            sessionCallbacks.currentActivity = null;
            SessionTracker.callbacks = sessionCallbacks;
            registerActivityLifecycleCallbacks(sessionCallbacks);
            // The launch event and LaunchTask run once per process, guarded by launchLogged.
            if (!SessionTracker.launchLogged) {
                SessionTracker.launchLogged = true;
                Analytics.logAppEvent(this, "sdk_app_launch");
                BackgroundExecutor backgroundExecutor = BackgroundExecutor.INSTANCE;
                LaunchTask launchTask = new LaunchTask(this, 8);
                // Double-checked creation: the pool is built under the lock only if it is still
                // null, and idle threads above the core size are kept for 60 seconds.
                if (backgroundExecutor.executor == null) {
                    Object lock = backgroundExecutor.lock;
                    synchronized (lock) {
                        if (backgroundExecutor.executor == null) {
                            backgroundExecutor.executor = new ThreadPoolExecutor(
                                    backgroundExecutor.coreSize,
                                    backgroundExecutor.maxSize,
                                    60L,
                                    TimeUnit.SECONDS,
                                    new LinkedBlockingQueue<Runnable>(),
                                    new WorkerThreadFactory(1));
                        }
                    }
                }
                backgroundExecutor.executor.execute(launchTask);
            }
            MobclickAgent.setPageCollectionMode(pageMode);
            // Installs a global RxJava error handler before the warm-up Completable is subscribed
            // on the io scheduler.
            RxJavaPlugins.setErrorHandler(new RxErrorHandler(19));
            // Fire-and-forget: WarmupAction runs on an io thread, and because subscribe() is given
            // no callbacks, any error goes to the handler set just above.
            new CompletableFromAction(new WarmupAction(19)).subscribeOn(Schedulers.io()).subscribe();
            Trace.endSection();
            // Registered last, with its started counter at zero, so it tracks only activities
            // started from this point on.
            ForegroundTracker foregroundTracker = new ForegroundTracker();
            foregroundTracker.startedCount = 0;
            registerActivityLifecycleCallbacks(foregroundTracker);
            return;
        }
        // Reached only when the database name equals "radar_billing_db".
        PackageChecker.report(ByteUtils.decode(new byte[]{}, new byte[]{}));
    }

}
