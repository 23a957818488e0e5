/*
 * Wraps one of many deferred actions in a Runnable. Each constructor stores up to three untyped
 * arguments and a numeric task id, and run() switches on that id to cast the arguments back and do
 * the matching work. Most ids pass their arguments straight to a static helper in an ad, analytics
 * or messaging library. A few ids carry their own logic: parsing a JSON config into a
 * SmartConfigStore, building an ad list and handing it on through a second DispatchTask with id
 * 15, scheduling an event through a named backend, logging a personalization choice, and resolving
 * limit presets for a banner. Arguments are stored as Object, so every creator must supply the
 * types that its id's casts expect, or run() throws ClassCastException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/** Runs one of several deferred actions, selected by taskId. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). The two typed constructors fix it at 13 or 5, the generic
     * constructor takes it from the caller, and any id not listed in the switch falls through to
     * default.
     */
    public final int taskId;

    /**
     * firstArg, secondArg and thirdArg are positional arguments whose type and meaning depend on
     * taskId; run() casts them back in stored order without checking them.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Not final and set only by the event-scheduling constructor. Only case 5 reads it, reporting
     * null on success or the failure otherwise; every other id leaves it null.
     */
    public ScheduleCallback scheduleCallback;

    /**
     * Prepares id 13. The adapter parameter is not stored; only settings, context and callback are
     * kept for the init call in run().
     */
    public DispatchTask(MintegralMediationAdapter adapter, Map settings, Context context, AdapterInitCallback callback) {
        this.taskId = 13;
        this.firstArg = settings;
        this.secondArg = context;
        this.thirdArg = callback;
    }

    /**
     * Prepares id 5. The payload goes to thirdArg while the callback gets its own field, so the
     * stored order differs from the parameter order.
     */
    public DispatchTask(EventScheduler dispatcher, EventContext event, ScheduleCallback callback, EventRecord payload) {
        this.taskId = 5;
        this.firstArg = dispatcher;
        this.secondArg = event;
        this.thirdArg = payload;
        this.scheduleCallback = callback;
    }

    /**
     * Generic constructor for every other id, including the id 15 task that case 14 posts.
     */
    public DispatchTask(int taskId, Object a, Object b, Object c) {
        this.taskId = taskId;
        this.firstArg = a;
        this.secondArg = b;
        this.thirdArg = c;
    }

    @Override
    public final void run() {
        // Every case returns on its own except 0, which breaks out of the switch into the banner
        // code after it; any unlisted id goes to default.
        switch (this.taskId) {
            // Cases 28 to 20 only forward the three arguments, cast in order, to static helpers,
            // so those cast types are the contract for anyone building these ids.
            case 28:
                com.applovin.impl.g1.a((com.applovin.impl.g1)this.firstArg, (List)this.secondArg, (AdapterCallback)this.thirdArg);
                return;
            case 27:
                com.applovin.impl.g1.b((com.applovin.impl.g1)this.firstArg, (com.applovin.impl.h1)this.secondArg, (AdapterCallback)this.thirdArg);
                return;
            case 26:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)this.firstArg, (com.applovin.impl.sdk.ad.b)this.secondArg, (com.applovin.impl.sdk.d.b)this.thirdArg);
                return;
            case 25:
                com.mbridge.msdk.config.component.common.util.d.c((String)this.firstArg, (String)this.secondArg, (String)this.thirdArg);
                return;
            case 24:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b)this.firstArg, (com.applovin.impl.sdk.network.d)this.secondArg, (AppLovinPostbackListener)this.thirdArg);
                return;
            case 23:
                com.applovin.impl.a1.b((com.applovin.impl.a1)this.firstArg, (com.applovin.impl.w0)this.secondArg, (Activity)this.thirdArg);
                return;
            case 22:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a)this.firstArg, (String)this.secondArg, (String)this.thirdArg);
                return;
            case 21:
                com.mbridge.msdk.config.manager.a.b((com.mbridge.msdk.config.manager.a)this.firstArg, (Context)this.secondArg, (String)this.thirdArg);
                return;
            case 20:
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d)this.firstArg, (String)this.secondArg, this.thirdArg);
                return;
            case 19: {
                // Needs the store as firstArg, the JSON text as secondArg and the holder that
                // travels with the result as thirdArg.
                SmartConfigStore store = (SmartConfigStore)this.firstArg;
                String json = (String)this.secondArg;
                ControllerHolder controllerHolder = (ControllerHolder)this.thirdArg;
                try {
                    // Synchronizing on the store means other code that locks the same store sees
                    // properties either before the reset or after every field is filled.
                    synchronized (store) {
                        // Defaults are set before parsing so absent keys leave known values: false
                        // for three flags, true for thirdOption and -1 for firstNumber.
                        SmartProperties smartProperties = new SmartProperties();
                        Boolean bool = Boolean.FALSE;
                        smartProperties.firstOption = bool;
                        smartProperties.secondOption = bool;
                        smartProperties.thirdOption = Boolean.TRUE;
                        smartProperties.firstNumber = -1;
                        smartProperties.fourthOption = bool;
                        store.properties = smartProperties;
                        ArrayList list = new ArrayList();
                        JSONObject object = new JSONObject(json);
                        store.properties.firstOption = object.optBoolean(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.secondOption = object.optBoolean(AdLog.decode(new byte[0], new byte[] {}));
                        // thirdOption is overwritten only when its key is present, which keeps its
                        // true default. The other flags use optBoolean, which gives false for a
                        // missing key.
                        if (object.has(AdLog.decode(new byte[0], new byte[] {})))
                            store.properties.thirdOption = object.optBoolean(AdLog.decode(new byte[0], new byte[] {}));
                        // Passing -1 keeps the same default for a missing or non-numeric value,
                        // while secondNumber below falls back to 0 instead.
                        store.properties.firstNumber = object.optInt(AdLog.decode(new byte[0], new byte[] {}), -1);
                        store.properties.fourthOption = object.optBoolean(AdLog.decode(new byte[0], new byte[] {}));
                        // optString returns an empty string for missing keys, so no text field is
                        // null after a successful parse.
                        store.properties.firstText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.secondNumber = object.optInt(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.thirdText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.secondText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.fifthText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.fourthText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.sixthText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        store.properties.seventhText = object.optString(AdLog.decode(new byte[0], new byte[] {}));
                        JSONArray array = object.optJSONArray(AdLog.decode(new byte[0], new byte[] {}));
                        // A missing array leaves entries as an empty list rather than null.
                        if (array != null)
                            for (int i = 0; i < array.length(); i++) {
                                SmartEntry entry = new SmartEntry();
                                entry.firstText = "";
                                entry.secondText = "";
                                entry.thirdText = "";
                                entry.fourthText = "";
                                entry.fifthText = "";
                                // getJSONObject throws if an element is not an object, which
                                // abandons the whole parse and takes the catch path.
                                JSONObject item = array.getJSONObject(i);
                                entry.firstText = item.optString(AdLog.decode(new byte[0], new byte[] {}));
                                entry.secondText = item.optString(AdLog.decode(new byte[0], new byte[] {}));
                                entry.thirdText = item.optString(AdLog.decode(new byte[0], new byte[] {}));
                                entry.fourthText = item.optString(AdLog.decode(new byte[0], new byte[] {}));
                                entry.fifthText = item.optString(AdLog.decode(new byte[0], new byte[] {}));
                                list.add(entry);
                            }
                        store.properties.entries = list;
                        // Result code 0 marks success. It is posted while the lock is still held,
                        // after entries has been assigned.
                        AdScheduler.getInstance().post(new ConfigResultTask(store, controllerHolder, 0));
                    }
                } catch (Exception exception) {
                    // Any parse error, including malformed JSON, posts result code 1. properties
                    // may then hold the defaults plus whatever fields were set before the failure.
                    exception.printStackTrace();
                    AdScheduler.getInstance().post(new ConfigResultTask(store, controllerHolder, 1));
                }
                return;
            }
            case 18:
                // Cases 18 to 16 forward a listener and two further values to static helpers in
                // the Unity Ads library.
                UnityAds.c((IUnityAdsLoadListener)this.firstArg, (String)this.secondArg, (Throwable)this.thirdArg);
                return;
            case 17:
                UnityAds.a((IUnityAdsShowListener)this.firstArg, (String)this.secondArg, (Throwable)this.thirdArg);
                return;
            case 16:
                SdkProperties.a((IUnityAdsInitializationListener)this.firstArg, (UnityAds.UnityAdsInitializationError)this.secondArg, (String)this.thirdArg);
                return;
            case 15: {
                // Second half of the id 14 flow, run after case 14 posts it to AdScheduler.
                // firstArg is the listener, secondArg the built ad list and thirdArg the
                // LoaderTask.
                AdListListener listener = (AdListListener)this.firstArg;
                ArrayList ads = (ArrayList)this.secondArg;
                LoaderTask task = (LoaderTask)this.thirdArg;
                // The listener is handed the list only when the list is empty. The loader task
                // starts on BackgroundExecutor in both cases.
                if (ads.isEmpty())
                    listener.deliver(ads);
                BackgroundExecutor.execute(task);
                return;
            }
            case 14: {
                // Builds an ad list from an encoded request for the application, then posts id 15
                // so that delivery and loading run on AdScheduler.
                AdManager adManager = (AdManager)this.firstArg;
                BaseApplication application = (BaseApplication)this.secondArg;
                AdListListener listener = (AdListListener)this.thirdArg;
                String decoded = "";
                AdLog.decode(new byte[0], new byte[] {});
                // Without an application, the manager's state is set to 2 and the listener's
                // onUnavailable runs; no list is built and nothing is posted.
                if (application == null) {
                    adManager.state.set(2);
                    listener.onUnavailable();
                } else {
                    // If building or decoding the request throws, decoded keeps its initial value
                    // and buildAdList still runs with it.
                    try {
                        String request = RequestBuilder.build(application, adManager.config);
                        AdLog.decode(new byte[0], new byte[] {});
                        decoded = TextCodec.decode(request, TextCodec.KEY);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    ArrayList list = adManager.buildAdList(decoded, application);
                    // The LoaderTask with id 0 gets the same manager, application and listener,
                    // and case 15 later starts it on BackgroundExecutor.
                    LoaderTask task = new LoaderTask(0, adManager, application, listener);
                    AdScheduler.getInstance().post(new DispatchTask(15, listener, list, task));
                }
                return;
            }
            case 13: {
                Map settings = (Map)this.firstArg;
                Context context = (Context)this.secondArg;
                AdapterInitCallback callback = (AdapterInitCallback)this.thirdArg;
                // The caller's callback is wrapped in a CallbackAdapter with id 12, together with
                // the context, before it is handed to the adapter's init.
                MintegralMediationAdapter.d.init(settings, context, new CallbackAdapter(12, context, callback));
                return;
            }
            case 12:
                // Cases 12 to 8 forward to static helpers for fullscreen ads, ad views, info
                // components and image views, with the arguments cast in stored order.
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b)this.firstArg, (String)this.secondArg, (MaxError)this.thirdArg);
                return;
            case 11:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b)this.firstArg, (com.applovin.impl.g3)this.secondArg, (MaxAd)this.thirdArg);
                return;
            case 10:
                MaxAdViewImpl.l((MaxAdViewImpl)this.firstArg, (com.applovin.impl.mediation.ads.a.a_2)this.secondArg, (com.applovin.impl.i)this.thirdArg);
                return;
            case 9:
                InfoCpt.h((InfoCpt)this.firstArg, (AtomicBoolean)this.secondArg, (com.mbridge.msdk.config.component.base.b)this.thirdArg);
                return;
            case 8:
                ImageViewUtils.e((com.applovin.impl.sdk.l)this.firstArg, (Bitmap)this.secondArg, (ImageView)this.thirdArg);
                return;
            case 7: {
                FirebaseMessagingService service = (FirebaseMessagingService)this.firstArg;
                Intent intent = (Intent)this.secondArg;
                TaskCompletionSource completion = (TaskCompletionSource)this.thirdArg;
                try {
                    // Handling the intent may throw. The finally still completes the task with a
                    // null result, so waiters are released either way, and the exception still
                    // leaves run().
                    service.b(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            case 6: {
                EmojiLoaderConfig loaderConfig = (EmojiLoaderConfig)this.firstArg;
                LoadCallback callback = (LoadCallback)this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.thirdArg;
                try {
                    // A null font config means no provider is available. That case is turned into
                    // a RuntimeException so it takes the same failure path as a thrown error.
                    FontConfig fontConfig = FontRequestHelper.createFontConfig(loaderConfig.context);
                    if (fontConfig != null) {
                        FontLoader fontLoader = (FontLoader)fontConfig.loader;
                        // The executor is swapped in under the loader's lock, so code that uses
                        // the same lock sees either the old executor or the new one.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        } 
                        // On success the executor stays running for the loader; it is shut down
                        // only on the failure path below.
                        fontConfig.loader.load(new LoaderCallback(callback, threadPoolExecutor));
                        return;
                    } 
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    // Any failure, including the missing-provider exception and errors from
                    // load(), is reported to the callback, and the executor is then shut down.
                    callback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                } 
                return;
            }
            case 5: {
                // Looks up the backend by the event context's name. On a hit, the record is
                // decorated and an AdLoadTask with id 4 runs through scheduler.guard.runCritical
                // before the callback hears null.
                EventScheduler scheduler = (EventScheduler)this.firstArg;
                EventContext eventContext = (EventContext)this.secondArg;
                String backendName = eventContext.backendName;
                EventRecord record = (EventRecord)this.thirdArg;
                Logger logger = EventScheduler.LOGGER;
                try {
                    EventBackend backend = scheduler.backendRegistry.get(backendName);
                    // For an unregistered backend, the warning and the IllegalArgumentException
                    // share one message: a backend named x gives "Transport backend 'x' is not
                    // registered".
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        this.scheduleCallback.onSchedule(new IllegalArgumentException(message));
                        return;
                    } 
                    EventRecord decorated = ((EventBackendImpl)backend).decorate(record);
                    scheduler.guard.runCritical(new AdLoadTask(4, scheduler, eventContext, decorated));
                    // Success is reported only after runCritical returns, so an exception inside
                    // it reaches the catch instead.
                    this.scheduleCallback.onSchedule(null);
                    return;
                } catch (Exception exception) {
                    // Any exception, including a failed cast to EventBackendImpl, is logged with
                    // its message and also passed to the callback.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    this.scheduleCallback.onSchedule(exception);
                    return;
                } 
            }
            case 4: {
                PersonalizationLogger personalization = (PersonalizationLogger)this.firstArg;
                String key = (String)this.secondArg;
                FetchedConfig config = (FetchedConfig)this.thirdArg;
                // Logs a personalization assignment for one config key. Each guard below returns
                // silently, so nothing is logged without a connector, non-empty metadata and
                // values, metadata for the key and a non-empty choiceId.
                ChoiceTracker tracker = personalization.tracker;
                EventConnector connector = (EventConnector)((LazyValue)tracker.connectorProvider).get();
                if (connector == null)
                    return; 
                JSONObject metadata = config.personalizationMetadata;
                if (metadata.length() < 1)
                    return; 
                JSONObject values = config.configValues;
                if (values.length() < 1)
                    return; 
                JSONObject choice = metadata.optJSONObject(key);
                if (choice == null)
                    return; 
                String choiceId = choice.optString("choiceId");
                if (choiceId.isEmpty())
                    return; 
                // The check and the put run under the map's lock, so a repeated choiceId for a key
                // is logged once even if two tasks race. A different choiceId replaces the stored
                // one and is logged again.
                Map loggedChoices = (Map)tracker.loggedChoices;
                synchronized (loggedChoices) {
                    if (choiceId.equals(((Map)tracker.loggedChoices).get(key)))
                        return; 
                    ((Map)tracker.loggedChoices).put(key, choiceId);
                } 
                Bundle bundle = new Bundle();
                bundle.putString("", key);
                bundle.putString("arm_value", values.optString(key));
                bundle.putString("personalization_id", choice.optString("personalizationId"));
                // armIndex falls back to -1 when it is absent from the choice.
                bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                bundle.putString("group", choice.optString("group"));
                EventConnectorImpl connectorImpl = (EventConnectorImpl)connector;
                connectorImpl.logEvent("", "personalization_assignment", bundle);
                // A second event, sent after the assignment event, carries only the choiceId under
                // _fpid.
                bundle = new Bundle();
                bundle.putString("_fpid", choiceId);
                connectorImpl.logEvent("", "", bundle);
                return;
            }
            case 3:
                // Cases 3 to 1 forward to static helpers. Case 2 passes thirdArg before secondArg,
                // so its creators store the listener in secondArg and the ad in thirdArg.
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl)this.firstArg, (AppLovinError)this.secondArg, (AppLovinAdLoadListener)this.thirdArg);
                return;
            case 2:
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl)this.firstArg, (AppLovinAd)this.thirdArg, (AppLovinAdLoadListener)this.secondArg);
                return;
            case 1:
                AnalyticsClient.b((Sdk.SDKError.Reason)this.firstArg, (String)this.secondArg, (com.vungle.ads.internal.util.s)this.thirdArg);
                return;
            case 0:
                break;
            default:
                // Every id not matched above, including negatives and values above 28, is treated
                // as arguments for this helper.
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h)this.firstArg, (String)this.secondArg, (Runnable)this.thirdArg);
                return;
        } 
        // Case 0 resolves limit info for the ad request's unit and format, then posts a LoadTask
        // carrying the result and the banner view.
        AdController adController = (AdController)this.firstArg;
        AdRequest adRequest = (AdRequest)this.secondArg;
        BannerAdView bannerAdView = (BannerAdView)this.thirdArg;
        // The context comes from the AdFlags singleton, not from the stored arguments.
        Context context = AdFlags.instance.getContext();
        String unitId = adRequest.placement.getUnitId(1);
        int type = adRequest.format.type;
        // format types 1, 2 and 3 pick their own presets; any other type falls back to the first
        ResultBundle resultBundle = SpeedLimitHelper.resolveLimitInfo(context, unitId,
                type != 1 ? type != 2 ? type != 3 ? LimitPresets.PRIMARY_TYPE : LimitPresets.TERTIARY_TYPE : LimitPresets.SECONDARY_TYPE : LimitPresets.PRIMARY_TYPE,
                type != 1 ? type != 2 ? type != 3 ? LimitPresets.PRIMARY_LIMIT : LimitPresets.TERTIARY_LIMIT : LimitPresets.SECONDARY_LIMIT : LimitPresets.PRIMARY_LIMIT);
        // The result is posted rather than used here, so LoadTask runs later on AdScheduler.
        AdScheduler.getInstance().post(new LoadTask(adController, resultBundle, bannerAdView));
    }
}
