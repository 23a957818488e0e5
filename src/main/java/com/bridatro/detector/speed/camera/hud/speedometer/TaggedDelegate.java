/*
 * Bundles many small callback and adapter interfaces into one class: each instance holds a kind
 * tag and a target object, and every method casts target to the type it needs and forwards to it.
 * The constructor used and the kind together decide what target is, so the caller must only invoke
 * the interface methods that match; any other call fails with ClassCastException. A few methods
 * branch on kind (apply, onTaskResult, get, toString, logOmidError) to serve two roles with one
 * body. commitContent is the one place that creates another instance itself, a kind 6 builder
 * whose setData, setExtras and build calls assemble the content payload.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContentInfo;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RouteHistoryActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao_Impl;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaggedDelegate implements NativeAdAdapter, ThumbnailQuery, BufferRewinder, UriRequestBuilder, ValueProvider, RemoteBundleListener, ElementConsumer, IdleListener, FutureResultCallback, DialogClickListener, PermissionPromptListener, CancellationSignal.OnCancelListener, InitializationStatus, InitializerTask, WrapperFactory, ServiceCallback, OnCompleteListener {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes sure another
     * thread that sees a non-null reference also sees the finished object. It is built with kind
     * 0, so its target is PageRegistry.INSTANCE.
     */
    public static volatile TaggedDelegate instance = null;
    /**
     * Projection for queryVideoThumbnail, so the cursor carries only the _data column.
     */
    public static final String[] dataProjection = {"_data"};

    /**
     * Kind 2 with a String target makes toString return that string, so tink prints as TINK and
     * noPrefix as NO_PREFIX.
     */
    public static final TaggedDelegate tink = new TaggedDelegate("TINK", 2);
    public static final TaggedDelegate noPrefix = new TaggedDelegate("NO_PREFIX", 2);
    /**
     * Fixed for the life of the instance; it tells the kind-branching methods how to read target.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor and kind; each method casts it without checking.
     */
    public Object target;

    public TaggedDelegate(int kind) {
        this.kind = kind;

        // Kind 3 picks the node provider by SDK level, using the API 26 variant from Android 8.0
        // on.
        if (kind == 3) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new NodeProviderApi26(this);
            } else {
                this.target = new NodeProviderLegacy(this);
            }
        } else if (kind == 7) {
            this.target = HandlerFactory.createAsync(Looper.getMainLooper());
        } else if (kind != 17) {
            if (kind != 22) {
                // The getClass call only dereferences state, so a null state throws
                // NullPointerException here before target is set.
                AppStateHolder.instance.state.getClass();
                this.target = PageRegistry.INSTANCE;
            } else {
                this.target = new WeakHashMap();
            }
        }
    }

    private final void ignoreError(Throwable e) {
    }

    public static TaggedDelegate getInstance() {
        if (instance == null) {
            synchronized (TaggedDelegate.class) {
                if (instance == null) {
                    instance = new TaggedDelegate(0);
                }
            }
        }

        return instance;
    }

    /**
     * Generic form used for the static tags; the caller must pass a target whose type matches the
     * methods later called for this kind.
     */
    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The wrapper argument is not kept; only the proxy is stored, for the onBundleReady,
     * onBundleUpdated and onBundleChanged forwards.
     */
    public TaggedDelegate(HsdpDeepLinkServiceWrapper hsdpDeepLinkServiceWrapper, RemoteBundleProxy proxy) {
        this.kind = 20;
        this.target = proxy;
    }

    /**
     * Kind 23: the graph's clock provider is wrapped in a ScopedProvider tagged 22 and then
     * combined with the graph's other providers into a ServiceAssembler.
     */
    public TaggedDelegate(ServiceGraph graph) {
        this.kind = 23;
        ClockSource clockSource = graph.clockProvider;
        ScopedProvider scopedProvider = new ScopedProvider(clockSource, 22);
        this.target = new ServiceAssembler(graph.contextProvider, graph.configProvider, scopedProvider, graph.executorProvider, graph.loggerProvider, graph.storeProvider);
    }

    /**
     * Kind 6: target is a platform ContentInfo.Builder, which setData, setFlags, setExtras and
     * build then drive. commitContent only builds one on API 31 and up.
     */
    public TaggedDelegate(ClipData clipData, int source) {
        this.kind = 6;
        this.target = ContentInfoApi31.createBuilder(clipData, source);
    }

    /**
     * On API 25+, when bit 1 of flags is set, the content's permission is requested first, and a
     * failure there returns false before anything is sent. The content's description and URI then
     * become a ClipData with source 2, its link URI the data and opts the extras. The result is
     * true only when performReceiveContent on the target view returns null.
     */
    public boolean commitContent(AdSessionHelper adSessionHelper, int flags, Bundle opts) {
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) adSessionHelper.content).requestPermission();
            } catch (Exception e) {
                return false;
            }

            InputContentInfo contentInfo = (InputContentInfo) ((ContentInfoSource) adSessionHelper.content).unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copying keeps the caller's Bundle from gaining the INPUT_CONTENT_INFO entry.
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ClipData clip = new ClipData(((ContentInfoSource) adSessionHelper.content).getDescription(), new ClipData.Item(((ContentInfoSource) adSessionHelper.content).getContentUri()));
        UriRequestBuilder builder;
        // API 31+ goes through a kind 6 TaggedDelegate wrapping the platform builder. Older
        // releases fill the clip and source fields of a LegacyContentInfoBuilder directly, and
        // both end up behind the same builder interface.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new TaggedDelegate(clip, 2);
        } else {
            builder = new LegacyContentInfoBuilder();
            ((LegacyContentInfoBuilder) builder).clip = clip;
            ((LegacyContentInfoBuilder) builder).source = 2;
        }

        builder.setData(((ContentInfoSource) adSessionHelper.content).getLinkUri());
        builder.setExtras(opts);
        ContentPayload result = builder.build();
        return ViewContentHelper.performReceiveContent((ContentReceivingView) target, result) == null;
    }

    /**
     * Always reports that no fallback was handled.
     */
    public boolean performFallback(int perms, int callback, Bundle extras) {
        return false;
    }

    /**
     * A null proxy turns the call into a no-op. A RemoteException is swallowed, and reading the
     * log sink has no further effect.
     */
    @Override
    public void onBundleReady(Bundle bundle) {
        if (((RemoteBundleProxy) target) != null) {
            try {
                ((RemoteBundleProxy) target).sendReady(bundle);
            } catch (RemoteException e) {
                LogSink sink = AdLog.sink;
            }
        }
    }

    @Override
    public void onBundleUpdated(Bundle bundle) {
        if (((RemoteBundleProxy) target) != null) {
            try {
                ((RemoteBundleProxy) target).sendUpdated(bundle);
            } catch (RemoteException e) {
                LogSink sink = AdLog.sink;
            }
        }
    }

    /**
     * Kind 24 hands target, as a BaseComponent, to the receiver. Every other kind treats target as
     * a PendingReport and delivers its payload and extra to the given ReportTarget.
     */
    @Override
    public void apply(Object codelabResultPublisher) {

        if (kind != 24) {
            ReportTarget reportTarget = (ReportTarget) codelabResultPublisher;
            PendingReport report = (PendingReport) target;
            reportTarget.deliver((ReportPayload) report.payload, report.extra);
        } else {
            ComponentReceiver receiver = (ComponentReceiver) codelabResultPublisher;
            receiver.accept((BaseComponent) target);
        }
    }

    /**
     * Valid only for kind 6 instances; the URI becomes the builder's link URI.
     */
    @Override
    public void setData(Uri linkUri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) target, linkUri);
    }

    /**
     * Wraps the platform ContentInfo so callers receive the same ContentPayload type the legacy
     * builder path produces.
     */
    @Override
    public ContentPayload build() {
        ContentInfo result = ((ContentInfo.Builder) target).build();
        return new ContentPayload(new PlatformContentPayload(result));
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi31.setFlags((ContentInfo.Builder) target, flags);
    }

    public void onEvent(int eventType, NodeInfo increment, String startTime, Bundle status) {
    }

    public NodeInfo getSessionAt(int count) {
        return null;
    }

    @Override
    public void onIdle() {
    }

    /**
     * For kind 25 the argument is the OMID partner. It is stored under the state lock, the pending
     * future is read under the same lock, and then a session is created. The future is set when a
     * session exists and cancelled otherwise. Other kinds treat the argument as an AdInitResult,
     * mark it completed and signal the coordinator's listener.
     */
    @Override
    public void onTaskResult(Object omidPartners) {
        if (kind != 25) {
            ((AdInitResult) omidPartners).completed = true;
            ((AdInitCoordinator) target).listener.signal();
        } else {
            OmidSessionManager manager = (OmidSessionManager) target;
            synchronized (manager.state) {
                manager.state.partner = (OmidPartner) omidPartners;
            }
            SessionState state = manager.state;
            synchronized (state) {
                // The parameter is reused to hold the pending future, which may be null; then
                // nothing is completed or cancelled.
                omidPartners = manager.state.pendingFuture;
            }

            OmidSession session = manager.createSession("Google", true);
            if (session != null && omidPartners != null) {
                ((SettableSessionFuture) omidPartners).set(session);
            } else if (omidPartners != null) {
                ((SettableSessionFuture) omidPartners).cancel(false);
            }

        }
    }

    /**
     * Kind 8 asks the wrapped provider for a Context and returns its package name. A null name is
     * reported through Check.reportNull and null is still returned. Any other kind returns target
     * as is.
     */
    @Override
    public Object get() {
        if (kind != 8) {
            return target;
        } else {
            String name = ((Context) ((ValueProvider) target).get()).getPackageName();
            if (name == null) {
                Check.reportNull("Cannot return null from a non-@Nullable @Provides method");
                name = null;
            }

            return name;
        }
    }

    /**
     * Assumes target is a HashMap; the map itself is returned, not a copy.
     */
    @Override
    public Map getAdapterStatusMap() {
        return (HashMap) target;
    }

    /**
     * Stores a fresh route DAO on the activity, then runs its clear-all statement inside a
     * transaction. The statement must be marked successful before endTransaction or the delete is
     * rolled back. The finally block ends the transaction and releases the statement even if the
     * delete throws, and the activity is finished only after a successful clear.
     */
    @Override
    public void clearRouteHistory(PrefsEvent event) {
        RouteHistoryActivity routeHistory = (RouteHistoryActivity) ((ActivityHolder) target).activity;
        routeHistory.routeDao = AppDatabase.getInstance(routeHistory.context).routeDao();
        RouteHistoryDao_Impl routeDao = routeHistory.routeDao;
        RoomDatabase database = routeDao.__db;
        // Checked before beginTransaction so the blocking transaction is not started inside a
        // suspending one.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement dao = routeDao.__preparedStmtOfDeleteAll;
        SupportSQLiteStatement statement = dao.acquire();
        database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            dao.release(statement);
        }

        routeHistory.finish();
    }

    public NodeInfo findFocusedNode(int focus) {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 2 instances carry a String target; others use Object's default text.
        return kind != 2 ? super.toString() : (String) target;
    }

    /**
     * Forwards only when a delegate adapter is set; with none the call does nothing.
     */
    @Override
    public void onViewAttached(ViewGroup viewGroup) {
        if (((NativeAdAdapter) target) != null) {
            ((NativeAdAdapter) target).onViewAttached(viewGroup);
        }
    }

    /**
     * Resets position to 0 so the next read starts at the first byte; the limit is untouched and
     * the same buffer object is returned.
     */
    @Override
    public Object rewindBuffer() {
        ByteBuffer buffer = (ByteBuffer) target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * With a delegate adapter the call is forwarded. Without one, the byte array is XORed in place
     * with the 8-byte mask, restarting the mask index after every 8 bytes, and the listener is
     * told through an EmptyResult.
     */
    @Override
    public void attachView(HostActivity host, ViewGroup container, AdUnit adUnit, String unitId, SlotListener listener) {
        if (((NativeAdAdapter) this.target) != null) {

            ((NativeAdAdapter) target).attachView(host, container, adUnit, unitId, listener);
        } else {

            byte[] encoded = {94, 123, -31, 124, -113, -29, 118, 69, 87, 120, -31, 102, -121, -14, 118, 118, 19, 92, -13, 40,
                    -120, -32, 127, 104};
            byte[] mask = {51, 53, -128, 8, -26, -107, 19, 4};
            int index = 0;
            int maskIndex = 0;

            while (index < 24) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }

                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }

            Charset charset = StandardCharsets.UTF_8;
            // The decoded value is discarded.
            new String(encoded, charset);
            listener.b(new EmptyResult());
        }
    }

    @Override
    public void onViewDetached(ViewGroup viewGroup) {
        if (((NativeAdAdapter) target) != null) {
            ((NativeAdAdapter) target).onViewDetached(viewGroup);
        }
    }

    /**
     * Sends transaction 3 to the projection proxy and reads the reply. A leading int of 0 means no
     * region and returns null; otherwise a VisibleRegion is read from the parcel. The reply is
     * recycled on the normal path, and a RemoteException goes to RemoteErrors.rethrow.
     */
    public VisibleRegion getVisibleRegion() {
        try {
            RemoteProxy proxy = (ProjectionDelegateProxy) this.target;
            Parcel reply = proxy.transact(proxy.obtainData(), 3);
            Parcelable.Creator<VisibleRegion> creator = VisibleRegion.CREATOR;
            int marker = ParcelCodec.marker;
            VisibleRegion region = (VisibleRegion) (reply.readInt() == 0 ? null
                    : (Parcelable) creator.createFromParcel(reply));
            reply.recycle();
            return region;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    @Override
    public void onViewRecycled(ViewGroup viewGroup) {
        if (((NativeAdAdapter) target) != null) {
            ((NativeAdAdapter) target).onViewRecycled(viewGroup);
        }
    }

    /**
     * True only when a connection object exists and reports itself connected.
     */
    public boolean isReady() {
        ServiceConnectionState connection = ((ServiceHolder) target).connection;
        return connection != null && connection.isConnected();
    }

    /**
     * Returns true at once if OMID is already active, and null after reportMissing if there is no
     * application context. Otherwise it sets the activation flag before doing the one-time setup,
     * then returns the flag.
     */
    @Override
    public Object initialize() {
        OmidActivationState activation = OmidHolder.activation;
        if (activation.activated) {
            return true;
        } else {
            Context appContext = ((Context) target).getApplicationContext();
            if (appContext == null) {
                Check.reportMissing("Application Context cannot be null");
                return null;
            } else {
                if (true != activation.activated) {
                    activation.activated = true;
                    OmidSessionRegistry registry = OmidSessionRegistry.getInstance();
                    registry.getClass();
                    Handler handler = new Handler();
                    registry.notifier = new MainThreadNotifier(handler, appContext, registry);
                    LifecycleStateTracker lifecycleTracker = LifecycleStateTracker.INSTANCE;
                    boolean isApplication = appContext instanceof Application;
                    if (isApplication) {
                        ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleTracker);
                    }

                    // Falls back to the context itself when the application context lookup yields
                    // null.
                    PlayCoreFactory.context = appContext.getApplicationContext();
                    if (PlayCoreFactory.context == null) {
                        PlayCoreFactory.context = appContext;
                    }

                    PlayCoreFactory.counter = 0;
                    ExecutorService executor = DisplayMetricsHolder.executor;
                    // Caches density and the window manager, clears the last metrics so they are
                    // computed again, and submits a task to the shared executor.
                    DisplayMetricsHolder.density = appContext.getResources().getDisplayMetrics().density;
                    DisplayMetricsHolder.windowManager = (WindowManager) appContext.getSystemService("window");
                    DisplayMetricsHolder.lastMetrics = null;
                    DisplayMetricsHolder.executor.submit(new SyncToken(20));
                    DisplayManager displayManager = (DisplayManager) appContext.getSystemService("display");
                    if (displayManager != null) {
                        DisplayChangeListener displayListener = DisplayMetricsHolder.displayListener;
                        // Any earlier display listener is unregistered first, so repeated setup
                        // keeps only one registered.
                        if (displayListener != null) {
                            displayManager.unregisterDisplayListener(displayListener);
                            DisplayMetricsHolder.displayListener = null;
                        }

                        displayListener = new DisplayChangeListener();
                        DisplayMetricsHolder.displayListener = displayListener;
                        displayManager.registerDisplayListener(displayListener, null);
                    }

                    IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    appContext.registerReceiver(new SystemEventReceiver(6), hdmiFilter);
                    AudioOutputMonitor audioMonitor = AudioOutputMonitor.INSTANCE;
                    audioMonitor.context = appContext.getApplicationContext();
                    AppVisibilityTracker visibilityTracker = AppVisibilityTracker.INSTANCE;
                    // The visibility tracker is only wired up once; started guards later calls.
                    // The foreground state is read right after registering.
                    if (!visibilityTracker.started) {
                        ActivityCallbacks callbacks = (ActivityCallbacks) visibilityTracker.callbacks;
                        if (isApplication) {
                            ((Application) appContext).registerActivityLifecycleCallbacks(callbacks);
                        }

                        callbacks.owner = visibilityTracker;
                        callbacks.registered = true;
                        callbacks.foreground = callbacks.isForeground();
                        visibilityTracker.foreground = callbacks.foreground;
                        visibilityTracker.started = true;
                    }

                    ProcessStateTracker.INSTANCE.contextRef = new WeakReference<>(appContext);
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    appContext.registerReceiver(new SystemEventReceiver(5), screenFilter);
                    // A new single-thread executor runs the background init task off the calling
                    // thread.
                    ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
                    singleExecutor.execute(new BackgroundInitTask(appContext, 28));
                    singleExecutor.shutdown();
                }

                return activation.activated;
            }
        }
    }

    @Override
    public Object createWrapper() {
        // Builds the wrapper from the parent of the target config node, not from the node itself.
        Object wrapper = new AdTaskWrapper((AdConfigNode) ((AdConfigNode) this.target).parent, 16);
        return wrapper;
    }

    /**
     * Counts down whatever the task outcome, so a thread waiting on the latch wakes on failure or
     * cancellation as well as on success.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.u) target).a();
    }

    /**
     * Uses the URI's last path segment as the video id; for example, .../video/media/42 queries
     * rows with video_id = 42. The caller owns the returned cursor and must close it.
     */
    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        return ((ContentResolver) target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Same forwarding and silent RemoteException handling as onBundleReady.
     */
    @Override
    public void onBundleChanged(Bundle bundle) {
        if (((RemoteBundleProxy) target) != null) {
            try {
                ((RemoteBundleProxy) target).sendChanged(bundle);
            } catch (RemoteException e) {
                LogSink sink = AdLog.sink;
            }
        }
    }

    @Override
    public void logOmidError(Throwable e) {
        // Only kind 25 instances report; other kinds ignore the error.
        if (kind != 25) return;
        BooleanFlag flag = AdFlags.omidNativeDisplayLogging;
        SettingsRegistry settingsRegistry = SettingsRegistry.instance;
        // Reported only when the native display logging flag reads true.
        if ((Boolean) settingsRegistry.flagReader.read(flag)) {
            AdRuntime.instance.errorReporter.report("omid native display exp", e);
        }

    }

    @Override
    public void showLocationPermissionMessage() {
        // Shows the same location-permission toast as showLocationPermissionHint.
        HostActivity activity = ((TrialDialog) (((TrialPromptCallback) target).dialog)).activity;
        Toast.makeText(activity.context, R.string.please_turn_on_location_permissions, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLocationPermissionHint() {
        HostActivity activity = ((TrialDialog) (((TrialPromptCallback) target).dialog)).activity;
        Toast.makeText(activity.context, R.string.please_turn_on_location_permissions, Toast.LENGTH_SHORT).show();
    }

    /**
     * Without location enabled, only a toast is shown. Without overlay permission, it sets the
     * waiting flag, requests the permission and returns without using a trial. Otherwise it
     * toggles the HUD and stores trialsLeft minus one under the free trial key, so 3 trials left
     * becomes 2.
     */
    @Override
    public void startFreeTrial() {
        HostActivity activity = ((TrialDialog) (((TrialPromptCallback) target).dialog)).activity;
        boolean isGpsEnable = LocationHelper.isLocationEnabled(activity.context);
        if (isGpsEnable) {
            if (!Settings.canDrawOverlays(((TrialDialog) (((TrialPromptCallback) target).dialog)).activity.activityContext)) {
                NewMainActivity.waitingForOverlayPermission = true;
                OverlayPermissionHelper.request(((TrialDialog) (((TrialPromptCallback) target).dialog)).activity.activityContext);
                return;
            } else {
                NewMainActivity mainActivity = ((TrialDialog) (((TrialPromptCallback) target).dialog)).activity;
                mainActivity.hudRequested = true;
                mainActivity.setHudShowing(!mainActivity.hudShowing);
                PrefsWriter.putInt(((TrialDialog) (((TrialPromptCallback) target).dialog)).activity.context, ((TrialPromptCallback) target).trialsLeft - 1, "free trial time");
            }
        } else {
            Toast.makeText(((TrialDialog) (((TrialPromptCallback) target).dialog)).activity.context, R.string.please_turn_on_gps_or_location_information, Toast.LENGTH_SHORT).show();
        }
    }
}
