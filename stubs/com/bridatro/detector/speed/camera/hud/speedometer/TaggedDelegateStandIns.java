// Stand-ins for the library pieces that TaggedDelegate's ad, content, accessibility and map branches name (outside code, not served under these names): the types with just the members it calls. The app reaches only its free-trial and route-history handlers.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

interface NativeAdAdapter {
    void onViewAttached(ViewGroup viewGroup);

    void attachView(HostActivity host, ViewGroup container, AdUnit adUnit, String unitId, SlotListener listener);

    void onViewDetached(ViewGroup viewGroup);

    void onViewRecycled(ViewGroup viewGroup);
}

interface ThumbnailQuery {
    Cursor queryVideoThumbnail(Uri uri);
}

interface BufferRewinder {
    Object rewindBuffer();
}

interface RemoteBundleListener {
    void onBundleReady(Bundle bundle);

    void onBundleUpdated(Bundle bundle);

    void onBundleChanged(Bundle bundle);
}

interface ElementConsumer {
    void apply(Object element);
}

interface IdleListener {
    void onIdle();
}

interface FutureResultCallback {
    void onTaskResult(Object result);
}

/** The route history's confirm handler. */
interface DialogClickListener {
    void clearRouteHistory(PrefsEvent event);
}

/** The free-trial dialog's handlers. */
interface PermissionPromptListener {
    void showLocationPermissionMessage();

    void showLocationPermissionHint();

    void startFreeTrial();
}

interface InitializerTask {
    Object initialize();
}

interface WrapperFactory {
    Object createWrapper();
}

interface ServiceCallback {
    void logOmidError(Throwable e);
}

final class PrefsEvent {
}

final class NodeInfo {
}

final class NodeProviderApi26 {
    NodeProviderApi26(TaggedDelegate owner) {
    }
}

final class NodeProviderLegacy {
    NodeProviderLegacy(TaggedDelegate owner) {
    }
}

final class HandlerFactory {
    static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

final class AppStateHolder {
    static AppStateHolder instance;
    Object state;
}

final class PageRegistry {
    static final PageRegistry INSTANCE = new PageRegistry();
}

interface RemoteBundleProxy {
    void sendReady(Bundle bundle) throws RemoteException;

    void sendUpdated(Bundle bundle) throws RemoteException;

    void sendChanged(Bundle bundle) throws RemoteException;
}

interface ClockSource {
}

final class ServiceGraph {
    ClockSource clockProvider;
    Object contextProvider;
    Object configProvider;
    Object executorProvider;
    Object loggerProvider;
    Object storeProvider;
}

final class ScopedProvider {
    ScopedProvider(ClockSource source, int kind) {
    }
}

final class ServiceAssembler {
    ServiceAssembler(Object context, Object config, ScopedProvider clock, Object executor, Object logger, Object store) {
    }
}

final class ContentInfoApi31 {
    static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}

final class AdSessionHelper {
    Object content;
}

interface ContentInfoSource {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}

final class LegacyContentInfoBuilder implements UriRequestBuilder {
    ClipData clip;
    int source;
    Uri linkUri;
    int flags;
    Bundle extras;

    @Override
    public void setData(Uri uri) {
        linkUri = uri;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(this);
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}

final class ContentPayload {
    final Object content;

    ContentPayload(Object content) {
        this.content = content;
    }
}

final class PlatformContentPayload {
    final ContentInfo info;

    PlatformContentPayload(ContentInfo info) {
        this.info = info;
    }
}

interface ContentReceivingView {
    ContentPayload onReceiveContent(ContentPayload payload);
}

final class ViewContentHelper {
    /** What the view does not take is handed back. */
    static ContentPayload performReceiveContent(ContentReceivingView view, ContentPayload payload) {
        return view.onReceiveContent(payload);
    }
}

interface LogSink {
}

interface ReportPayload {
}

interface ReportTarget {
    void deliver(ReportPayload payload, Object extra);
}

final class PendingReport {
    Object payload;
    Object extra;
}

interface BaseComponent {
}

interface ComponentReceiver {
    void accept(BaseComponent component);
}

final class AdInitResult {
    boolean completed;
}

final class AdInitCoordinator {
    Listener listener;

    interface Listener {
        void signal();
    }
}

interface OmidPartner {
}

interface OmidSession {
}

interface SettableSessionFuture {
    void set(OmidSession session);

    void cancel(boolean interrupt);
}

final class SessionState {
    OmidPartner partner;
    SettableSessionFuture pendingFuture;
}

abstract class OmidSessionManager {
    final SessionState state = new SessionState();

    abstract OmidSession createSession(String partnerName, boolean nativeDisplay);
}

interface SlotListener {
    void b(EmptyResult result);
}

final class EmptyResult {
}

interface RemoteProxy {
    Parcel obtainData();

    Parcel transact(Parcel data, int code) throws RemoteException;
}

interface ProjectionDelegateProxy extends RemoteProxy {
}

final class ParcelCodec {
    static int marker;
}

final class RemoteErrors {
    static void rethrow(RemoteException e) {
        throw new RuntimeException(e);
    }
}

interface ServiceConnectionState {
    boolean isConnected();
}

final class ServiceHolder {
    ServiceConnectionState connection;
}

final class OmidActivationState {
    boolean activated;
}

final class OmidHolder {
    static final OmidActivationState activation = new OmidActivationState();
}

final class OmidSessionRegistry {
    private static final OmidSessionRegistry INSTANCE = new OmidSessionRegistry();
    MainThreadNotifier notifier;

    static OmidSessionRegistry getInstance() {
        return INSTANCE;
    }
}

final class MainThreadNotifier {
    MainThreadNotifier(Handler handler, Context context, OmidSessionRegistry registry) {
    }
}

final class LifecycleStateTracker extends ActivityCallbacks {
    static final LifecycleStateTracker INSTANCE = new LifecycleStateTracker();
}

final class PlayCoreFactory {
    static Context context;
    static int counter;
}

final class DisplayChangeListener implements DisplayManager.DisplayListener {
    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
    }
}

final class DisplayMetricsHolder {
    static final ExecutorService executor = Executors.newSingleThreadExecutor();
    static float density;
    static WindowManager windowManager;
    static Object lastMetrics;
    static DisplayChangeListener displayListener;
}

final class SyncToken implements Runnable {
    SyncToken(int kind) {
    }

    @Override
    public void run() {
    }
}

final class SystemEventReceiver extends BroadcastReceiver {
    SystemEventReceiver(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

final class AudioOutputMonitor {
    static final AudioOutputMonitor INSTANCE = new AudioOutputMonitor();
    Context context;
}

final class AppVisibilityTracker {
    static final AppVisibilityTracker INSTANCE = new AppVisibilityTracker();
    Object callbacks;
    boolean started;
    boolean foreground;
}

final class ProcessStateTracker {
    static final ProcessStateTracker INSTANCE = new ProcessStateTracker();
    WeakReference<Context> contextRef;
}

final class BackgroundInitTask implements Runnable {
    BackgroundInitTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}

final class AdConfigNode {
    Object parent;
}

final class AdTaskWrapper {
    AdTaskWrapper(AdConfigNode node, int kind) {
    }
}

interface BooleanFlag {
}

final class AdFlags {
    static BooleanFlag omidNativeDisplayLogging;
}

final class SettingsRegistry {
    static SettingsRegistry instance;
    FlagReader flagReader;

    interface FlagReader {
        Object read(BooleanFlag flag);
    }
}

final class AdRuntime {
    static AdRuntime instance;
    ErrorReporter errorReporter;

    interface ErrorReporter {
        void report(String message, Throwable e);
    }
}
