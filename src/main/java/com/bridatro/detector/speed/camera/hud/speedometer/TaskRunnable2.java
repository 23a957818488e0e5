/*
 * Holds four untyped argument slots that run casts according to opcode, so the constructor used
 * must fill the slots that case reads. Opcodes 0 to 4 carry this app's own ad work. Opcode 0
 * starts Mobile Ads initialization at most once per manager, and 1 applies a remote-config ratio
 * to a feature gate. Opcodes 2 and 4 build an ad request and post a follow-up task to the main
 * thread, and 3 is case 2's follow-up, which finishes a banner request. Opcodes 5 to 23 and the
 * default each forward the four slots to one static method of an ad SDK.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several tasks, selected by {@code opcode}, on up to four arguments.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Chosen by the constructor and read once by run to pick a case; any value not matched by a
     * case, including negative ones, goes to the default branch.
     */
    public final int opcode;
    /**
     * The slots are not filled in name order by every constructor: the Activity-taking constructor
     * puts its third value in quaternary, so the casts in run depend on which constructor built
     * the task.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;
    public final Object quaternary;

    /**
     * Opcode 7. The Activity goes in tertiary and the Context in secondary, which is the order
     * case 7 reads them in before calling MaxFullscreenAdImpl.r.
     */
    public TaskRunnable2(MaxFullscreenAdImpl adImpl, Activity activity, Context context, com.applovin.impl.i listener) {
        opcode = 7;
        primary = adImpl;
        this.tertiary = activity;
        this.secondary = context;
        this.quaternary = listener;
    }

    @Override
    public final void run() {
        // The fields are copied to locals first. fallbackValue and request start as null and are
        // assigned only in cases 1 and 3.
        int opcode = this.opcode;
        Double fallbackValue = null;
        RequestData request = null;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (opcode) {
            case 0:
                {
                    AdManager manager = (AdManager) primary;
                    AdContext adContext = (AdContext) secondary;
                    Activity activity = (Activity) tertiary;
                    AdInitCallback callback = (AdInitCallback) quaternary;
                    // When the manager is disabled, no initialization happens; a CallbackTask
                    // built with 3, the callback and the context is posted through TaskScheduler
                    // instead.
                    if (!manager.isEnabled()) {
                        TaskScheduler.getInstance().post(new CallbackTask(3, callback, adContext));
                    } else {
                        // Decodes an obfuscated string; the result is not used.
                        byte[] encoded = {92, -106, -52, -109, -50, -66, 42, -36, 87, -85, -31, -84, -75, -6};
                        byte[] key = {53, -8, -91, -25, -113, -38, 71, -77};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 14) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset);
                        // getAndSet(true) lets only the first run that reaches this point start
                        // initialization. If ads cannot be requested, the callback gets an
                        // InitResultTask built with 1. If MobileAds.initialize throws, it gets one
                        // built with 0. Otherwise MobileAdsInitListener receives the SDK's
                        // completion.
                        if (!((AtomicBoolean) manager.initStarted).getAndSet(true)) {
                            if (adContext.canRequestAds()) {
                                // Calling getClass() only forces a null check: a null settings
                                // object throws NullPointerException here, which is outside the
                                // try block.
                                manager.getSettings().getClass();
                                try {
                                    MobileAds.initialize(adContext.getApplicationContext(),
                                            new MobileAdsInitListener(manager, callback));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    TaskScheduler.getInstance().post(new InitResultTask(callback, 0));
                                }
                            } else {
                                TaskScheduler.getInstance().post(new InitResultTask(callback, 1));
                            }
                        }
                        // A SplashActivity gets one ActivityTask built with 1 per manager, guarded
                        // by splashTaskPosted. This step runs whether or not this call started
                        // initialization.
                        if (activity != null && activity instanceof SplashActivity
                                && !((AtomicBoolean) manager.splashTaskPosted).getAndSet(true)) {
                            TaskScheduler.getInstance().post(new ActivityTask(activity, 1));
                        }
                    }
                    return;
                }
            case 1:
                {
                    AdConfigLoader loader = (AdConfigLoader) primary;
                    RadarApp app = (RadarApp) secondary;
                    String ratioKey = (String) tertiary;
                    String thresholdKey = (String) quaternary;
                    FeatureGate gate = loader.gate;
                    GateConfig config = gate.getConfig();
                    AtomicBoolean enabled = (AtomicBoolean) gate.enabled;
                    String remoteKey = config.remoteKey;
                    // The gate is updated only when its config names a remote key; otherwise
                    // execution goes straight to the SDK setup below.
                    if (TextUtil.hasText(remoteKey)) {
                        // The value is looked up in order: the primary snapshot (recording the
                        // access), then the fallback snapshot, then 0.0. A missing key or a
                        // non-numeric value makes getDouble throw JSONException, which moves the
                        // lookup to the next source.
                        ConfigValueReader reader = RemoteConfig.getInstance().reader;
                        ConfigCache primaryCache = reader.primaryCache;
                        ConfigSnapshot primarySnapshot = primaryCache.get();
                        Double primaryValue;
                        if (primarySnapshot != null) {
                            try {
                                primaryValue = primarySnapshot.values.getDouble(remoteKey);
                            } catch (JSONException jsonException) {
                                primaryValue = null;
                            }
                        } else {
                            primaryValue = null;
                        }
                        double doubleValue;
                        if (primaryValue != null) {
                            reader.recordAccess(remoteKey, primaryCache.get());
                            doubleValue = primaryValue;
                        } else {
                            ConfigSnapshot fallbackSnapshot = reader.fallbackCache.get();
                            if (fallbackSnapshot != null) {
                                try {
                                    fallbackValue = fallbackSnapshot.values.getDouble(remoteKey);
                                } catch (JSONException jsonException) {}
                            }
                            if (fallbackValue != null) {
                                doubleValue = fallbackValue;
                            } else {
                                Pattern pattern = ConfigValueReader.valuePattern;
                                doubleValue = 0.0;
                            }
                        }
                        // The chosen double is narrowed to float, written into the gate's config
                        // and persisted under ratioKey before the threshold comparison.
                        float ratio = (float) doubleValue;
                        gate.getConfig().ratio = ratio;
                        SharedPreferences.Editor editor = Prefs.edit(app);
                        editor.putFloat(ratioKey, ratio);
                        editor.apply();
                        // A persisted random threshold in [0, 1) decides whether this install is enabled.
                        float threshold = Prefs.getFloat(app, thresholdKey, -1.0F);
                        // An absent threshold reads as the default -1, and any value outside [0,
                        // 1] is replaced. nextInt(100) / 100 gives a multiple of 0.01 from 0.00 to
                        // 0.99 (for example, 37 gives 0.37), and that value is saved so later runs
                        // reuse it.
                        if (threshold < 0.0F || threshold > 1.0F) {
                            threshold = new Random().nextInt(100) * 1.0F / 100.0F;
                            SharedPreferences.Editor editor2 = Prefs.edit(app);
                            editor2.putFloat(thresholdKey, threshold);
                            editor2.apply();
                        }
                        // The gate is enabled when ratio >= threshold. With ratio 0.5, a threshold
                        // of 0.37 enables it and 0.62 disables it. Ratio 0.0 enables only a
                        // threshold of exactly 0.0, and ratio 1.0 enables every threshold this
                        // code can generate.
                        enabled.set(ratio >= threshold);
                    }
                    // SDK setup runs whether or not the gate was updated. An Exception from either
                    // call is printed and not rethrown, so the later call is skipped if the first
                    // one fails.
                    try {
                        SdkHelper.setUp(app);
                        SdkHelper.register(app);
                    } catch (Exception exception) {
                        // Decodes an obfuscated string; the result is not used.
                        byte[] encoded = {37, 22, -37, 107, 48, -66, 69, 22, 38, 7, -15, 104, 58, -67, 94, 81, 2, 23,
                                -20, 103, 54, -117, 89, 18, 7, 23, -21, 119, 126, -65, 73, 5, 52, 19, -11, 72, 55, -85,
                                88, 55, 22, 29, -11, 86, 59, -75, 67, 5, 1};
                        byte[] key = {100, 114, -104, 4, 94, -40, 44, 113};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 49) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset);
                        exception.printStackTrace();
                    }
                    return;
                }
            case 2:
                {
                    BannerLoader loader = (BannerLoader) primary;
                    AdSlot slot = (AdSlot) secondary;
                    RequestExtras extras = (RequestExtras) tertiary;
                    AdRequestCallback callback = (AdRequestCallback) quaternary;
                    // Builds the request from the shared AdManager and the slot's unit id, size
                    // and extras. It then posts an opcode-3 task to the main thread, using the
                    // BannerLoader constructor, which carries the extras, builder, slot and
                    // callback.
                    AdRequestBuilder builder = SdkHelper.buildRequest(AdManager.shared.get(),
                            ((UnitConfig) slot.unitConfig).getUnitId(1), BannerLoader.sizeOf(slot),
                            BannerLoader.extrasOf(slot));
                    AdScheduler.getInstance().postToMainThread(new TaskRunnable2(loader, extras, builder, slot, callback));
                    return;
                }
            case 3:
                {
                    RequestExtras extras = (RequestExtras) primary;
                    RequestBuilder builder = (AdRequestBuilder) secondary;
                    AdSlot slot = (AdSlot) tertiary;
                    RequestCallback callback = (AdRequestCallback) quaternary;
                    // With extras, each keyword is added to the builder, and the bundle is added
                    // when it is non-empty; empty sets and bundles add nothing. request stays null
                    // only when extras is null.
                    if (extras != null) {
                        Bundle bundle = extras.bundle;
                        HashSet keywords = extras.keywords;
                        if (!keywords.isEmpty()) {
                            for (String keyword : (HashSet<String>) keywords) {
                                builder.addKeyword(keyword);
                            }
                        }
                        if (!bundle.isEmpty()) {
                            builder.addExtras(bundle);
                        }
                        request = new RequestData(builder);
                    }
                    if (request == null) {
                        // getClass() here only makes sure BannerLoader.getDefault() is non-null; a
                        // null default throws NullPointerException before the builder is wrapped
                        // unchanged.
                        BannerLoader.getDefault().getClass();
                        request = new RequestData(builder);
                    }
                    // Decodes an obfuscated string; the result is not used.
                    byte[] encoded = {-21, -107, 109, 54, 113, 41, 71, 122, -30, -120, 78, 43, 112, 39, 71, 114, -18,
                            -99, 54, 114, 95, 39, 72, 112, -60, -107, 98, 52, 90, 47, 7, 125, -12, -71, 99, 62, 95, 41,
                            89, 103, -18, -104, 96, 55, 114, 44, 1, 61, -89, -57, 44};
                    byte[] key = {-121, -6, 12, 82, 51, 72, 41, 20};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 51) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    // The slot is marked as requested before the callback runs, so the callback
                    // already sees it marked.
                    slot.markRequested();
                    callback.onRequestReady(request);
                    return;
                }
            case 4:
                {
                    AdLoader loader = (AdLoader) primary;
                    AdUnit unit = (InterstitialUnit) secondary;
                    WeakReference reference = (WeakReference) tertiary;
                    Context context = (Context) quaternary;
                    // Same pattern as case 2, but with the AdDefaults size and extras. The
                    // LoadTask, built with 3, carries the WeakReference and Context to the main
                    // thread.
                    AdRequestBuilder builder = SdkHelper.buildRequest(AdManager.shared.get(),
                            ((UnitConfig) unit.unitConfig).getUnitId(1), AdDefaults.size, AdDefaults.extras);
                    AdScheduler.getInstance().postToMainThread(new LoadTask(loader, builder, unit, reference, context, 3));
                    return;
                }
            // Cases 5 to 23 and the default only cast the four slots and call one SDK static
            // method. The order of slots to parameters differs per case, so a task must be built
            // with the constructor whose slot layout matches the case.
            case 5:
                ImageViewUtils.b((String) primary, (com.applovin.impl.sdk.l) secondary, (ImageView) tertiary,
                        (Uri) quaternary);
                return;
            case 6:
                LoadCpt.g((LoadCpt) primary, (String) secondary, (com.mbridge.msdk.config.component.load.model.a) tertiary,
                        (com.mbridge.msdk.config.component.base.b) quaternary);
                return;
            case 7:
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) primary, (Activity) tertiary, (Context) secondary,
                        (com.applovin.impl.i) quaternary);
                return;
            // The second String comes from quaternary and the Activity from tertiary; this is the
            // layout the Activity-taking constructor produces when given opcode 8.
            case 8:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) primary, (String) secondary, (String) quaternary,
                        (Activity) tertiary);
                return;
            case 9:
                MediationServiceImpl.d((MediationServiceImpl) primary, (com.applovin.impl.g3) secondary,
                        (Long) tertiary, (MaxAdListener) quaternary);
                return;
            case 10:
                WeiCpt.j((WeiCpt) primary, (com.mbridge.msdk.config.component.wei.model.a) secondary,
                        (ComponentWebView) tertiary, (com.mbridge.msdk.config.component.base.b) quaternary);
                return;
            case 11:
                {
                    // The locals are taken first, but the call passes tertiary and quaternary
                    // ahead of them, to follow the parameter order of cmp.a.f.
                    com.applovin.impl.privacy.cmp.a consentFlow = (com.applovin.impl.privacy.cmp.a) primary;
                    FormError formError = (FormError) secondary;
                    com.applovin.impl.privacy.cmp.a.f((com.applovin.impl.m0) tertiary,
                            (com.applovin.impl.privacy.cmp.a.a_2) quaternary, consentFlow, formError);
                    return;
                }
            case 12:
                // Cases 12 and 13 call two overloads of the same method name, chosen by whether a
                // File or a downloader.l fills the first slot.
                com.vungle.ads.internal.load.c.a((File) primary, (com.vungle.ads.internal.load.c) secondary,
                        (com.vungle.ads.internal.downloader.l) tertiary, (com.vungle.ads.internal.load.i) quaternary);
                return;
            case 13:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.downloader.l) primary,
                        (com.vungle.ads.internal.load.i) secondary, (com.vungle.ads.internal.load.c) tertiary,
                        (com.vungle.ads.internal.downloader.c) quaternary);
                return;
            case 14:
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) primary, (File) secondary,
                        (com.applovin.impl.sdk.d.c) tertiary, (com.applovin.impl.sdk.d.a) quaternary);
                return;
            case 15:
                com.applovin.impl.g1.c((com.applovin.impl.g1) primary, (AppLovinNativeAdImpl) secondary,
                        (Activity) tertiary, (Uri) quaternary);
                return;
            case 16:
                com.applovin.impl.g1.d((com.applovin.impl.g1) primary, (com.applovin.impl.adview.a) secondary,
                        (Activity) tertiary, (Uri) quaternary);
                return;
            case 17:
                // Like cases 8 and 18, the Activity is read from tertiary and the parameters
                // object from quaternary.
                com.applovin.impl.mediation.h.o((com.applovin.impl.mediation.h) primary,
                        (MaxAdapter.OnCompletionListener) secondary, (MaxAdapterInitializationParameters) quaternary,
                        (Activity) tertiary);
                return;
            case 18:
                com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h) primary,
                        (MaxAdapterResponseParameters) secondary, (MaxAdFormat) quaternary, (Activity) tertiary);
                return;
            case 19:
                com.applovin.impl.i2.a((com.applovin.impl.i2) primary, (String) secondary,
                        (com.applovin.impl.h2) tertiary, (JSONObject) quaternary);
                return;
            case 20:
                com.applovin.impl.j.a((com.applovin.impl.j) primary, (com.applovin.impl.j.b) secondary,
                        (String) tertiary, (String) quaternary);
                return;
            case 21:
                {
                    com.applovin.impl.r2 fullscreenAd = (com.applovin.impl.r2) primary;
                    ViewGroup container = (ViewGroup) secondary;
                    com.applovin.impl.r2.c(fullscreenAd, (Activity) tertiary,
                            (AppLovinFullscreenAdViewObserver) quaternary, container);
                    return;
                }
            case 22:
                com.applovin.impl.s1.e((com.applovin.impl.s1) primary, (String) secondary, (String) tertiary,
                        (Throwable) quaternary);
                return;
            case 23:
                com.vungle.ads.internal.t2.a((com.vungle.ads.internal.t2) primary, (Context) secondary,
                        (String) tertiary, (VungleInitListener) quaternary);
                return;
            // The default branch also catches unmatched opcodes. Casting a non-null slot of any
            // other type fails with ClassCastException here.
            default:
                com.applovin.impl.x2.q((AppLovinAdViewEventListener) primary, (AppLovinAd) secondary,
                        (AppLovinAdView) tertiary, (AppLovinAdViewDisplayErrorCode) quaternary);
                return;
        }
    }

    /**
     * Opcode 1. The loader, app and the two preference keys go into the slots case 1 reads:
     * ratioKey names the stored ratio and thresholdKey the stored threshold.
     */
    public TaskRunnable2(AdConfigLoader loader, RadarApp app, String ratioKey, String thresholdKey, boolean flag) {
        opcode = 1;
        primary = loader;
        this.secondary = app;
        this.tertiary = ratioKey;
        this.quaternary = thresholdKey;
    }

    /**
     * Opcode 3, the follow-up task that case 2 posts. The extras go in primary, the builder in
     * secondary, the slot in tertiary and the callback in quaternary, matching the casts in case
     * 3.
     */
    public TaskRunnable2(BannerLoader loader, RequestExtras extras, AdRequestBuilder builder, AdSlot slot,
                         AdRequestCallback callback) {
        opcode = 3;
        primary = extras;
        this.secondary = builder;
        this.tertiary = slot;
        this.quaternary = callback;
    }

    /**
     * Puts the Activity in tertiary and the third value in quaternary. This is the layout read by
     * cases such as 8, 17 and 18, where the Activity parameter comes after the quaternary value.
     */
    public TaskRunnable2(Object value, Object value2, Object value3, Activity activity, int opcode) {
        this.opcode = opcode;
        primary = value;
        secondary = value2;
        quaternary = value3;
        tertiary = activity;
    }

    /**
     * Stores the values in plain slot order; the opcode given must name a case whose casts fit the
     * types in those positions.
     */
    public TaskRunnable2(Object value, Object value2, Object value3, Object value4, int opcode) {
        this.opcode = opcode;
        primary = value;
        secondary = value2;
        tertiary = value3;
        quaternary = value4;
    }
}
