/*
 * Runs one of many unrelated actions on whatever thread executes it, picked by taskType in a
 * single switch inside run(). Each action reads its inputs from the three untyped slots and casts
 * them to the types that branch expects. The constructors put arguments into different slots, so a
 * caller must pair each constructor with the branch that reads its slots in the same order. The
 * branches cover WorkManager constraint proxies and worker start-up, Cloud Messaging
 * acknowledgements, Parcel-based calls to bound services, WebView cookie and script work,
 * lifecycle replay and cached image loading. taskType 0 falls out of the switch into the ad-view
 * code after it, and any value with no case runs the default branch.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask3 implements Runnable {
    // Selects which action run() performs.
    public final int taskType;
    /**
     * Untyped argument slots. Which constructor built the task decides what each one holds, and
     * run() casts them without checks, so a mismatched slot fails with a ClassCastException inside
     * run().
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Stores the arguments in order (arg1 in firstArg, arg2 in secondArg, arg3 in thirdArg).
     * booleanArg is accepted but not stored.
     */
    public DispatchTask3(int objectType, Object arg1, Object arg2, Object arg3, boolean booleanArg) {
        this.taskType = objectType;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    /**
     * Builds a type 14 event dispatch: the event name goes in secondArg, the JSON payload text in
     * firstArg and the handler array in thirdArg.
     */
    public DispatchTask3(String s, String string, EventHandler[] handlers) {
        this.taskType = 14;
        this.secondArg = s;
        this.firstArg = string;
        this.thirdArg = handlers;
    }

    /**
     * Builds a type 12 page-text read. The request, WebView and flag are wrapped in a
     * PageTextCallback that also holds this task, and that callback sits in firstArg, where branch
     * 12 reads it.
     */
    public DispatchTask3(PageTextReader reader, PageTextRequest request, WebView webView, boolean flag) {
        this.taskType = 12;
        this.secondArg = webView;
        this.thirdArg = reader;
        this.firstArg = new PageTextCallback(this, request, webView, flag);
    }

    /**
     * The slots are rotated compared with the five-argument constructor: arg1 goes to thirdArg,
     * arg2 to firstArg and arg3 to secondArg. Callers of the two constructors must order their
     * arguments differently.
     */
    public DispatchTask3(int objectType, Object arg1, Object arg2, Object arg3) {
        this.taskType = objectType;
        this.thirdArg = arg1;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    /**
     * Leaves all three slots null, so any branch that dereferences a slot needs it assigned
     * through the public fields before run().
     */
    public DispatchTask3(int objectType) {
        this.taskType = objectType;
    }

    /**
     * Builds a type 15 media error report: the "what" code text in secondArg, the "extra" text in
     * firstArg and the container in thirdArg.
     */
    public DispatchTask3(MediaContainer container, String what, String extra) {
        this.taskType = 15;
        this.secondArg = what;
        this.firstArg = extra;
        this.thirdArg = container;
    }

    /**
     * Builds a type 2 cached image load. Both the ImageView and the Context are held weakly, so
     * the task does nothing if either has been collected by the time it runs.
     */
    public DispatchTask3(WeakReference imageRef, WeakReference contextRef, String url) {
        this.taskType = 2;
        this.firstArg = imageRef;
        this.thirdArg = contextRef;
        this.secondArg = url;
    }

    /**
     * Type 26 action. Packs the show request into a Bundle and sends it to the bound overlay
     * service as transaction 1, together with a callback binder that completes the pending call.
     * When the connector has no service bound yet, it returns without sending anything or
     * completing the call.
     */
    private final void showOverlay() {
        OverlayDisplayClient client = (OverlayDisplayClient) this.firstArg;
        OverlayShowRequest request = (OverlayShowRequest) this.secondArg;
        PendingCall pendingCall = (PendingCall) this.thirdArg;
        String callerPackage = client.callerPackage;
        try {
            ServiceConnector connector = client.connector;
            if (connector == null) {
                throw null;
            }
            OverlayService service = (OverlayService) connector.service;
            if (service == null) {
                return;
            }
            // String fields go into the bundle only when they are not blank, and they are trimmed
            // first. The numeric layout fields are always written.
            Bundle bundle = new Bundle();
            bundle.putString("callerPackage", callerPackage);
            bundle.putBinder("windowToken", request.windowToken);
            String adField = request.adField;
            if (!OverlayDisplayClient.isBlank(adField)) {
                bundle.putString("adFieldEnifd", adField.trim());
            }
            bundle.putInt("layoutGravity", request.layoutGravity);
            bundle.putFloat("layoutVerticalMargin", request.layoutVerticalMargin);
            // Display mode, trigger mode and theme are always sent as 0 rather than taken from the
            // request.
            bundle.putInt("displayMode", 0);
            bundle.putInt("triggerMode", 0);
            bundle.putInt("theme", 0);
            bundle.putInt("windowWidthPx", request.windowWidthPx);
            if (!OverlayDisplayClient.isBlank(null)) {
                throw null;
            }
            if (!OverlayDisplayClient.isBlank(null)) {
                throw null;
            }
            String appId = request.appId;
            if (!OverlayDisplayClient.isBlank(appId)) {
                bundle.putString("appId", appId.trim());
            }
            if (OverlayDisplayClient.isBlank(null)) {
                bundle.putBoolean("stableSessionToken", true);
                OverlayCallback callback = new OverlayCallback(client, pendingCall);
                RemoteProxy proxy = (OverlayServiceProxy) service;
                // The parcel is written as the caller package, then the bundle, then the callback
                // binder. Binder parcels are read back by position, so this order has to match
                // what the service decodes for transaction 1.
                Parcel parcel = proxy.obtainRequest();
                parcel.writeString(callerPackage);
                ParcelWriter.writeBundle(parcel, bundle);
                ParcelWriter.writeBinder(parcel, callback);
                proxy.sendRequest(parcel, 1);
                return;
            }
        }
        catch (RemoteException remoteException) {
            // A failed remote call is only logged with the caller package. The pending call is not
            // completed here.
            OverlayDisplayClient.logger.error(remoteException, "show overlay display from: %s", callerPackage);
            return;
        }
        throw null;
    }

    /**
     * Runs exactly one action chosen by taskType. Every case returns from inside the switch except
     * case 0, which drops through to the code below the switch.
     */
    public final void run() {
        switch (this.taskType) {
            default: {
                // The engine is started before the property is read, so both apply paths run
                // against a running engine.
                MeasurementEngine engine = ((EngineHolder)this.thirdArg).engine;
                engine.ensureRunning();
                zzah property = (zzah)this.firstArg;
                Object value = property.zzc.zza();
                zzt target = (zzt)this.secondArg;
                // Whether the value read from property.zzc is null picks applyWithoutValue or
                // applyWithValue. The value itself is not passed on.
                if (value == null) {
                    engine.applyWithoutValue(property, target);
                    return;
                }
                engine.applyWithValue(property, target);
                return;
            }
            case 28: {
                QueryCache cache = (QueryCache)this.firstArg;
                Object source = this.secondArg;
                Pair pair = (Pair)this.thirdArg;
                // The cache key is whether the given WebView accepts third-party cookies. Any
                // source that is not a WebView, or a missing CookieManager, uses the key false.
                boolean acceptsThirdParty = false;
                if (source instanceof WebView) {
                    Context context = cache.context;
                    CookieManager manager = AdsServices.instance.webViewSupport.getCookieManager();
                    if (manager != null) {
                        acceptsThirdParty = manager.acceptThirdPartyCookies((WebView) source);
                    }
                }
                HashMap cachedQueries = cache.cached;
                Boolean key = acceptsThirdParty;
                CachedQuery cachedQuery = (CachedQuery)cachedQueries.get(key);
                if (cachedQuery != null) {
                    AdsServices.instance.getClass();
                    long now = System.currentTimeMillis();
                    // A cached query is served only while expiresAt is strictly later than now.
                    // For example, expiresAt 1000 with now 1000 counts as expired, and the pair is
                    // queued instead.
                    if (cachedQuery.expiresAt > now) {
                        cache.deliver(cachedQuery, pair, true);
                        return;
                    }
                }
                // Callers waiting on a key share one pending list, which is created the first time
                // that key misses. Duplicate pairs are appended again, not merged.
                HashMap pendingQueries = cache.pending;
                List list = (List)pendingQueries.get(key);
                if (list == null) {
                    list = new ArrayList();
                    pendingQueries.put(key, list);
                }
                list.add(pair);
                return;
            }
            case 27: {
                Bundle bundle = (Bundle)this.secondArg;
                ServiceClient client = (ServiceClient)this.firstArg;
                ResponseBinder responseBinder = (ResponseBinder)this.thirdArg;
                try {
                    ServiceConnectionHolder holder = client.connection;
                    if (holder == null) {
                        throw null;
                    }
                    RemoteService service = (RemoteService)((IInterface)holder.service);
                    if (service != null) {
                        RemoteProxy proxy = (RemoteServiceProxy)service;
                        // The int 1 written before the bundle is the usual non-null marker for a
                        // Parcelable, followed by the bundle and the response binder as
                        // transaction 1. A RemoteException is dropped with no log and no callback.
                        Parcel parcel = proxy.obtainParcel();
                        int parcelFlag = ParcelCompat.parcelFlag;
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(responseBinder);
                        proxy.sendParcel(parcel, 1);
                        return;
                    }
                    return;
                }
                catch (RemoteException remoteException) {
                    return;
                }
            }
            case 26: {
                this.showOverlay();
                return;
            }
            case 25: {
                // Dismiss counterpart of showOverlay. It is sent as transaction 2, and unlike the
                // show request it writes no caller package string ahead of the bundle, so the
                // bundle comes first in the parcel.
                OverlayDisplayClient client = (OverlayDisplayClient)this.firstArg;
                OverlayDismissRequest request = (OverlayDismissRequest)this.secondArg;
                PendingCall pendingCall = (PendingCall)this.thirdArg;
                String callerPackage = client.callerPackage;
                try {
                    ServiceConnector connector = client.connector;
                    if (connector == null) {
                        throw null;
                    }
                    OverlayService service = (OverlayService)connector.service;
                    if (service != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("callerPackage", callerPackage);
                        // Session token and app id are optional. Each is trimmed and added only
                        // when not blank, so a blank token sends a bundle with just the caller
                        // package and any app id.
                        String sessionToken = request.sessionToken;
                        if (!OverlayDisplayClient.isBlank(sessionToken)) {
                            bundle.putString("sessionToken", sessionToken.trim());
                        }
                        String appId = request.appId;
                        if (!OverlayDisplayClient.isBlank(appId)) {
                            bundle.putString("appId", appId.trim());
                        }
                        OverlayCallback callback = new OverlayCallback(client, pendingCall);
                        RemoteProxy proxy = (OverlayServiceProxy)service;
                        Parcel parcel = proxy.obtainRequest();
                        ParcelWriter.writeBundle(parcel, bundle);
                        ParcelWriter.writeBinder(parcel, callback);
                        proxy.sendRequest(parcel, 2);
                        return;
                    }
                    return;
                }
                catch (RemoteException remoteException) {
                    OverlayDisplayClient.logger.error(remoteException, "dismiss overlay display from: %s", callerPackage);
                    return;
                }
            }
            case 24: {
                SignalCollector collector = (SignalCollector)this.firstArg;
                HashMap hashMap = (HashMap)this.secondArg;
                Context context = (Context)this.thirdArg;
                // Defaults go in first and the collected signals second, so a signal overwrites a
                // default under the same key. "ctx" is put last, so it replaces any earlier "ctx"
                // entry with the given Context.
                hashMap.putAll(collector.defaults.toMap());
                collector.addSignals(hashMap);
                hashMap.put("", "");
                hashMap.put("ctx", context);
                return;
            }
            case 23: {
                TouchReporter reporter = (TouchReporter)this.firstArg;
                TouchTracker tracker = (TouchTracker)this.secondArg;
                MotionEvent motionEvent = (MotionEvent)this.thirdArg;
                // The MotionEvent is recycled in the finally block after tracking, whether or not
                // tracking throws. The caller must hand over an event it no longer uses. A
                // TouchException is reported under code 15005 rather than rethrown.
                try {
                    tracker.onTouch(motionEvent);
                    return;
                }
                catch (TouchException touchException) {
                    reporter.errorReporter.report(15005, touchException);
                    return;
                }
                finally {
                    motionEvent.recycle();
                }
            }
            case 22: {
                OnceGuard guard = (OnceGuard)this.firstArg;
                ResultNotifier notifier = (ResultNotifier)this.secondArg;
                NotifierResult result = (NotifierResult)this.thirdArg;
                // The compareAndSet lets only the first task sharing this guard deliver the
                // result. Every later task with the same guard finds fired already true and does
                // nothing.
                if (guard.fired.compareAndSet(false, true)) {
                    notifier.deliver(result, true);
                    return;
                }
                return;
            }
            case 21: {
                RenderTarget target = (RenderTarget)this.firstArg;
                RenderRequest request = (RenderRequest)this.secondArg;
                RenderListener listener = (RenderListener)this.thirdArg;
                RenderDispatcher.dispatch(target, request, listener);
                return;
            }
            case 20: {
                SQLiteDatabase database = (SQLiteDatabase)this.firstArg;
                String[] selectionArgs = new String[]{(String)this.secondArg};
                PingUploader uploader = (PingUploader)this.thirdArg;
                // Rows for this query id are set to event_state 1 before the flush, so the flush
                // runs against rows that already carry the new state.
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", Integer.valueOf(1));
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", selectionArgs);
                PingStore.flush(database, uploader);
                return;
            }
            case 19: {
                Task task;
                CloudMessage cloudMessage = (CloudMessage)this.secondArg;
                // The message id is read from "google.message_id", falling back to "message_id".
                Intent intent = cloudMessage.a;
                String messageId = intent.getStringExtra("google.message_id");
                if (messageId == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                // With no id, the task is already completed with null and nothing is sent. The
                // latch listener is still attached below, so the waiter hears back in both cases.
                if (TextUtils.isEmpty(messageId)) {
                    task = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    String bundledMessageId = cloudMessage.a.getStringExtra("google.message_id");
                    if (bundledMessageId == null) {
                        bundledMessageId = cloudMessage.a.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", bundledMessageId);
                    // The product id is copied only when the intent carries it. A present value of
                    // 0 is still sent, while an absent extra sends nothing.
                    Integer productId = null;
                    if (cloudMessage.a.hasExtra("google.product_id")) {
                        productId = cloudMessage.a.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    EventScheduler eventScheduler = EventScheduler.getInstance((Context)this.firstArg);
                    int requestId;
                    // The id is read and incremented under the scheduler's own lock, so concurrent
                    // acknowledgements get distinct request ids.
                    synchronized (eventScheduler) {
                        requestId = eventScheduler.nextRequestId++;
                    }
                    task = eventScheduler.send(new RpcRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch countDownLatch = (CountDownLatch)this.thirdArg;
                // The listener runs on AppExecutors.direct, meaning on the thread that completes
                // the task. The LatchCallback is built from the latch and selector 28.
                task.addOnCompleteListener(AppExecutors.direct, new LatchCallback(countDownLatch, 28));
                return;
            }
            case 18: {
                DelegateDispatcher dispatcher = (DelegateDispatcher)this.firstArg;
                String string = (String)this.secondArg;
                ServiceDelegate serviceDelegate = (ServiceDelegate)this.thirdArg;
                dispatcher.dispatch(string, serviceDelegate, null, null);
                return;
            }
            case 17: {
                SdkStartup startup = (SdkStartup)this.firstArg;
                Context context = (Context)this.secondArg;
                VersionInfoParcel vip = (VersionInfoParcel)this.thirdArg;
                AdsServices services = AdsServices.instance;
                services.getClass();
                // The time is measured with elapsedRealtime around initialize, so clock changes do
                // not affect it. For example, a 37 ms initialisation puts the text "37" into the
                // ping.
                long startTime = SystemClock.elapsedRealtime();
                services.sdkInitializer.initialize(context, vip.afmaVersion);
                // Both flags are read as Booleans from the config map at the moment the task runs.
                // The latency ping and the background StartupTask are independent of each other.
                if (((Boolean)FlagConfig.instance.values.get(Flags.reportStartupLatency)).booleanValue()) {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    PingBuilder ping = startup.pingSource.create();
                    ping.put("action", "");
                    int length = String.valueOf(elapsed).length();
                    ping.put("", new StringBuilder(length).append(elapsed).toString());
                    ping.send();
                }
                if (((Boolean)FlagConfig.instance.values.get(Flags.runStartupTask)).booleanValue()) {
                    AdExecutors.background.execute(new StartupTask(startup, 16));
                    return;
                }
                return;
            }
            case 16: {
                ((AdWebView)this.firstArg).runScript((String)this.secondArg, (ValueCallback)this.thirdArg);
                return;
            }
            case 15: {
                // Forwards the error as the pairs what/secondArg and extra/firstArg. Nothing
                // happens when no listener is set.
                MediaEventListener listener = ((MediaContainer)this.thirdArg).eventListener;
                if (listener != null) {
                    listener.dispatch("error", "what", (String)this.secondArg, "extra", (String)this.firstArg);
                    return;
                }
                return;
            }
            case 14: {
                String eventName = (String)this.secondArg;
                String jsonText = (String)this.firstArg;
                EventHandler[] handlers = (EventHandler[])this.thirdArg;
                // An empty event name skips all handlers. The name is lowercased before dispatch,
                // so handlers see the same name whatever its case.
                if (!TextUtils.isEmpty(eventName)) {
                    String lowerName = eventName.toLowerCase();
                    JSONObject jsonObject;
                    // Empty payload text becomes an empty JSON object. Text that fails to parse
                    // ends the task before any handler runs.
                    if (TextUtils.isEmpty(jsonText)) {
                        jsonObject = new JSONObject();
                    } else {
                        try {
                            jsonObject = new JSONObject(jsonText);
                        }
                        catch (JSONException jsonException) {
                            return;
                        }
                    }
                    jsonObject.toString();
                    // Handlers are tried in array order, each on its own executor, and this thread
                    // blocks on the result of each. The first handler that returns true stops the
                    // loop. A handler that throws or is interrupted just passes the event to the
                    // next one.
                    for (int index = 0; index < handlers.length; index++) {
                        EventHandler handler = handlers[index];
                        EventDispatchCall call = new EventDispatchCall(3, handler, lowerName, jsonObject);
                        FutureTask futureTask = new FutureTask<>(call);
                        handler.getExecutor().execute(futureTask);
                        try {
                            if ((Boolean)futureTask.get()) {
                                return;
                            }
                        }
                        catch (ExecutionException executionException) {
                            executionException.getCause();
                        }
                        catch (InterruptedException interruptedException) {
                            // keep trying the remaining handlers
                        }
                    }
                    return;
                }
                return;
            }
            case 13: {
                WebViewHolder holder = (WebViewHolder)this.firstArg;
                Bundle bundle = (Bundle)this.secondArg;
                QueryCallback callback = (QueryCallback)this.thirdArg;
                WebViewSupport webViewSupport = AdsServices.instance.webViewSupport;
                Context context = holder.context;
                CookieManager manager = webViewSupport.getCookieManager();
                boolean acceptsThirdParty;
                if (manager != null) {
                    acceptsThirdParty = manager.acceptThirdPartyCookies(holder.webView);
                } else {
                    acceptsThirdParty = false;
                }
                // The cookie flag is added to the caller's own bundle object, which is then used
                // as the request extras for query generation.
                bundle.putBoolean("accept_3p_cookie", acceptsThirdParty);
                RequestConfigBuilder builder = (RequestConfigBuilder)new RequestConfigBuilder(1).withExtras(bundle);
                RequestConfig config = new RequestConfig(builder);
                QueryLoader.generate(context, config, callback);
                return;
            }
            case 12: {
                PageTextCallback callback = (PageTextCallback)this.firstArg;
                WebView webView = (WebView)this.secondArg;
                // With JavaScript disabled the task returns and the callback is never called.
                if (!webView.getSettings().getJavaScriptEnabled()) {
                    return;
                }
                try {
                    // The script returns an object holding the page body's innerText, which the
                    // callback receives as a JSON string.
                    webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", (ValueCallback<String>)callback);
                    return;
                }
                catch (Throwable throwable) {
                    // If evaluateJavascript throws, the callback gets an empty string, so it still
                    // receives a value.
                    callback.onReceiveValue("");
                    return;
                }
            }
            case 11: {
                LifecycleTarget target = (LifecycleTarget)this.firstArg;
                LifecycleState state = (LifecycleState)this.thirdArg;
                // Lifecycle calls are replayed cumulatively up to the recorded state. For example,
                // state 3 gives onCreate, onStart and onResume, and state 5 runs all five in
                // order. A state of 0 or less calls nothing.
                if (state.state > 0) {
                    Bundle savedState = (Bundle)state.savedState;
                    // onCreate gets the saved child bundle stored under the key in secondArg, or
                    // null when nothing was saved.
                    Bundle bundle = savedState != null ? savedState.getBundle((String)this.secondArg) : null;
                    target.onCreate(bundle);
                }
                if (state.state >= 2) {
                    target.onStart();
                }
                if (state.state >= 3) {
                    target.onResume();
                }
                if (state.state >= 4) {
                    target.onStop();
                }
                if (state.state >= 5) {
                    target.onDestroy();
                    return;
                }
                return;
            }
            case 10: {
                NetworkRequest request = (NetworkRequest)this.firstArg;
                // Entering and leaving the empty block waits for any thread that holds the request
                // lock and sets up a happens-before edge with it before the result is read.
                synchronized (request.lock) {
                }
                RequestResult result = (RequestResult)this.secondArg;
                ResponsePayload payload = (ResponsePayload)result.result;
                // A null payload counts as failure and is delivered through deliverError.
                // Otherwise the listener is read under the lock but called outside it.
                if (payload == null) {
                    request.deliverError(result.error);
                } else {
                    ResponseListener listener;
                    synchronized (request.lock) {
                        listener = request.listener;
                    }
                    listener.onResponse(payload);
                }
                // An intermediate response only records a marker and leaves the request open. A
                // final one finishes it with "done".
                if (result.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                // The optional follow-up runnable runs after the result has been delivered and the
                // request marked.
                Runnable runnable = (Runnable)this.thirdArg;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 9: {
                EvaluationClient client = (EvaluationClient)this.firstArg;
                EvaluationInput evaluationInput = (EvaluationInput)this.secondArg;
                EvaluationListener listener = (EvaluationListener)this.thirdArg;
                client.getClass();
                String tag = EvaluationConstants.tag;
                MessageDispatcher dispatcher = client.owner.runtime.dispatcher;
                OutgoingMessage message = dispatcher.obtainMessage();
                // Sends message code 1017 on the runtime dispatcher. The PendingCall ties the
                // outgoing message to the input and the listener that will receive the answer.
                dispatcher.send(message, 1017, new PendingCall(message, evaluationInput, listener));
                return;
            }
            case 8: {
                RequestData requestData = ((RequestConfig)this.secondArg).request;
                LoadCallback loadCallback = (LoadCallback)this.thirdArg;
                Context context = (Context)this.firstArg;
                // Selector 0 on the holder is built with the context and the request data taken
                // from the config, then loads into the callback.
                ExecutorHolder executorHolder = new ExecutorHolder(0, context, requestData);
                executorHolder.load(loadCallback);
                return;
            }
            case 7: {
                ResultFuture resultFuture = (ResultFuture)this.secondArg;
                WorkerRunner runner = (WorkerRunner)this.thirdArg;
                // Blocks until the future in firstArg completes, and only then starts the worker.
                // Any throwable, whether from that wait (such as cancellation or failure) or from
                // startWork, fails resultFuture instead of propagating.
                try {
                    ((ResultFuture)this.firstArg).get();
                    WorkLogger logger = WorkLogger.getInstance();
                    int tag = WorkerRunner.tag;
                    String workerClassName = runner.workSpec.workerClassName;
                    logger.debug();
                    // The future returned by startWork is kept in runner.innerFuture and also
                    // passed to resultFuture.
                    resultFuture.complete(runner.innerFuture = runner.worker.startWork());
                }
                catch (Throwable throwable) {
                    resultFuture.fail(throwable);
                }
                return;
            }
            case 6: {
                // Only a work spec that exists and has constraints is tracked. A missing id or an
                // unconstrained spec leaves the scheduler unchanged.
                WorkSpecQueries queries = ((WorkDatabase)this.firstArg).workSpecDao();
                WorkSpecEntry entry = ((WorkSpecQueriesImpl)queries).findById((String)this.secondArg);
                if (entry != null && entry.hasConstraints()) {
                    Object lock = ((ConstraintScheduler)this.thirdArg).lock;
                    // Under the scheduler lock, the spec is added to the id map and the list, and
                    // the tracker is then handed the whole list, not just the new entry.
                    synchronized (lock) {
                        ((ConstraintScheduler)this.thirdArg).trackedById.put((String)this.secondArg, entry);
                        ((ConstraintScheduler)this.thirdArg).trackedSpecs.add(entry);
                        ConstraintScheduler scheduler = (ConstraintScheduler)this.thirdArg;
                        scheduler.tracker.replace(scheduler.trackedSpecs);
                        return;
                    }
                }
                return;
            }
            case 5: {
                CallbackHost host = (CallbackHost)this.firstArg;
                host.registry.register((String)this.secondArg, (RegisteredCallback)this.thirdArg);
                return;
            }
            case 4: {
                // Any exception from the call is swallowed and null is posted instead, so the
                // handler cannot tell a failure from a real null result.
                Object result = null;
                try {
                    result = ((BackgroundCall)this.firstArg).call();
                }
                catch (Exception exception) {
                    // a failed call is reported as a null result
                }
                // The result is posted as CallbackTask 16 to the given Handler, so the result
                // handler runs on that Handler's thread.
                CallResultHandler handler = (CallResultHandler)this.secondArg;
                ((Handler)this.thirdArg).post(new CallbackTask(16, handler, result));
                return;
            }
            case 3: {
                // Defaults to rescheduling: if waiting on the future is interrupted or the work
                // failed, the listener is told needsReschedule is true.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean)((ResultFuture)this.thirdArg).get();
                }
                catch (InterruptedException | ExecutionException exception) {
                    // keep the default
                }
                ((ExecutionListener)this.firstArg).onExecuted((String)this.secondArg, needsReschedule);
                return;
            }
            case 2: {
                Reference contextRef = (WeakReference)this.thirdArg;
                Reference imageRef = (WeakReference)this.firstArg;
                String url = (String)this.secondArg;
                try {
                    // Both weak references are checked first. If either target has been collected,
                    // the task ends quietly.
                    if (imageRef.get() != null && contextRef.get() != null) {
                        // Cached files live in a subfolder, named by ByteUtils.decode, of the
                        // external cache directory. If getExternalCacheDir returns null, the
                        // NullPointerException is caught below and only printed.
                        String cachePath = ((Context)contextRef.get()).getExternalCacheDir().getAbsolutePath() + File.separator
                                + ByteUtils.decode(new byte[]{}, new byte[]{});
                        File cacheDir = new File(cachePath);
                        if (!cacheDir.exists()) {
                            cacheDir.mkdir();
                        }
                        // The file suffix is the text after the last occurrence of a
                        // ByteUtils.decode marker in the last segment of the URL path. A URL with
                        // no path throws here and ends up in the catch below.
                        String[] segments = Uri.parse(url).getPath()
                                .split(ByteUtils.decode(new byte[]{}, new byte[]{}));
                        String lastSegment = segments[segments.length - 1];
                        String suffix = lastSegment.substring(lastSegment.lastIndexOf(ByteUtils.decode(new byte[]{},
                                new byte[]{})) + 1);
                        // Flag 11 means URL_SAFE | NO_WRAP | NO_PADDING, so the URL becomes one
                        // filesystem-safe token and each URL maps to a stable file name.
                        String fileName = Base64.encodeToString(url.getBytes(), 11)
                                + ByteUtils.decode(new byte[]{}, new byte[]{}) + suffix;
                        File cachedFile = new File(cacheDir, fileName);
                        if (cachedFile.exists() && cachedFile.isFile()) {
                            // A cached file that fails the image check is handed to FileTask 10 on
                            // the ad scheduler and not displayed.
                            if (!AppUtils.isValidImage(cachedFile)) {
                                ByteUtils.decode(new byte[]{}, new byte[]{});
                                ByteUtils.decode(new byte[]{}, new byte[]{});
                                AdScheduler.getInstance().post(new FileTask(this, cachedFile, 10, false));
                            } else {
                                ByteUtils.decode(new byte[]{}, new byte[]{});
                                ByteUtils.decode(new byte[]{}, new byte[]{});
                                View imageView = (ImageView)imageRef.get();
                                if (imageView != null) {
                                    // The bitmap is decrypted and sized to the ImageView's current
                                    // width and height. It is posted for display only when
                                    // decoding gave a bitmap, and the ImageView is read again in
                                    // case it was collected since the first check.
                                    Bitmap bitmap = CipherHelper.decodeEncryptedBitmap(cachedFile, CipherHelper.packageToken, imageView.getWidth(), imageView.getHeight());
                                    if (bitmap != null) {
                                        AdScheduler.getInstance().post(new CallbackTask(this, bitmap, 9, false));
                                    }
                                }
                            }
                        } else {
                            // With no usable cached file, the image is downloaded to the same
                            // directory and file name, and DownloadCallback 4 takes over after
                            // that.
                            FileDownloader.download(url, cacheDir.getAbsolutePath(), fileName, new DownloadCallback(this, cacheDir, fileName, cachedFile, 4));
                        }
                    }
                }
                catch (Exception exception) {
                    // Every failure in this branch is printed and otherwise ignored, so the
                    // ImageView simply stays unchanged.
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.thirdArg;
                Context context = (Context)this.secondArg;
                Intent intent = (Intent)this.firstArg;
                try {
                    // Each proxy flag defaults to false when absent, which disables the matching
                    // receiver.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger logger = WorkLogger.getInstance();
                    int receiverTag = ConstraintProxyUpdateReceiver.a;
                    logger.debug();
                    // Each ConstraintProxy receiver component is enabled or disabled to match its
                    // flag.
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    return;
                }
                finally {
                    // finish() runs in the finally block so the async broadcast result is always
                    // released, even if toggling a component throws.
                    pendingResult.finish();
                }
            }
            case 0: 
        }
        String string = (String)this.secondArg;
        AdViewProvider provider = (AdViewProvider)this.firstArg;
        AdStore adStore = (AdStore)this.thirdArg;
        // The updating flag makes this code non-reentrant: a task that arrives while another is
        // mid-update returns at once.
        if (adStore.updating) return;
        adStore.updating = true;
        ((AdEnvironment)adStore.getEnvironment()).getClass();
        Activity activity = AppUtils.getCurrentActivity();
        View view = provider.getAdView();
        // All three are required: a current activity, an ad view and a non-empty key. If any is
        // missing, nothing is shown.
        if (activity != null && view != null && string != null && !string.isEmpty()) {
            AdStore.resetDecorView(activity.getWindow().getDecorView());
            adStore.pendingViews.remove(string);
            // 0 is View.VISIBLE. The key is removed from pendingViews first, so the view is no
            // longer pending once it is shown.
            view.setVisibility(0);
            adStore.updating = false;
            return;
        } else {
            byte[] data = new byte[]{};
            byte[] key = new byte[]{};
            int index = 0;
            int keyIndex = 0;
            while (index < 42) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                int current = index++;
                data[current] = (byte)(data[current] ^ key[keyIndex]);
                ++keyIndex;
            }
            new String(data, StandardCharsets.UTF_8);
            adStore.updating = false;
            return;
        }
    }
}
