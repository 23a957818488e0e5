// Stand-in for the billing library's core that BillingManager drives (Play Billing client, product store, coroutine runtime): it never reaches a store.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Hidden strings stay hidden: the bytes are given back as they are. */
final class StringCodec {
    static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    static String decodeText(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

final class AppLogger {
    void debug(String message) {
        Log.d("Billing", message);
    }

    void info(String message) {
        Log.i("Billing", message);
    }

    void warn(String message) {
        Log.w("Billing", message);
    }

    void error(String message) {
        Log.e("Billing", message);
    }
}

final class LogHolder {
    private static final AppLogger LOGGER = new AppLogger();

    static AppLogger getLogger() {
        return LOGGER;
    }
}

final class Check {
    static void warn(String message) {
        LogHolder.getLogger().warn(message);
    }

    static void fail(String message) {
        throw new IllegalStateException(message);
    }

    static void reportNull(String message) {
        warn(message);
    }

    static void reportMissing(String message) {
        warn(message);
    }
}

final class LateinitErrors {
    static void throwUninitialized(String name) {
        // Throws IllegalStateException, where Kotlin's lateinit check throws
        // UninitializedPropertyAccessException with this same message, so code catching that type
        // misses it here.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}

final class UnitValue {
    static final UnitValue INSTANCE = new UnitValue();
}

enum CoroutineState {
    COROUTINE_SUSPENDED
}

final class ResultUtil {
    static void throwIfFailed(Object result) {
        if (result instanceof Throwable) {
            // Kotlin's throwOnFailure rethrows the failure's own exception, but here a Throwable
            // result is wrapped in a new IllegalStateException, so callers see it only as the
            // cause.
            throw new IllegalStateException((Throwable) result);
        }
    }
}

final class CollectionFactory {
    static ArrayList listOf(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

final class CollectionUtils {
    static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

enum LazyMode {
    NONE
}

/** Makes a value on first use (kind 4: the billing state store). */
final class ArrayBuilder {
    final int kind;

    ArrayBuilder(int kind) {
        this.kind = kind;
    }

    Object build() {
        return new StateStore();
    }
}

final class LazyValue {
    private final ArrayBuilder initializer;
    private Object value;

    LazyValue(ArrayBuilder initializer) {
        this.initializer = initializer;
    }

    Object getValue() {
        // Uses null as the not-yet-built mark, so a null from build would be built again on every
        // read, unlike Kotlin's lazy, which caches a null result too.
        if (value == null) {
            value = initializer.build();
        }
        return value;
    }
}

final class LazyFactory {
    static LazyValue create(LazyMode mode, ArrayBuilder initializer) {
        return new LazyValue(initializer);
    }
}

final class EntryCache {
    final int capacity;

    EntryCache(int capacity) {
        this.capacity = capacity;
    }
}

interface ContextElement {
}

final class ScopeContext implements ContextElement {
}

final class ScopeContextHolder {
    final ScopeContext context = new ScopeContext();
}

final class ScopeContextFactory {
    static ScopeContextHolder create() {
        return new ScopeContextHolder();
    }
}

interface ScopeProvider {
    ScopeContext getCoroutineContext();
}

final class WorkDispatcher implements ContextElement {
    ContextElement plus(ContextElement other) {
        // Kotlin's CoroutineContext.plus merges both contexts, with the right side's elements
        // replacing those of the same key, but here the other element is dropped and this
        // dispatcher alone comes back.
        return this;
    }
}

final class DispatcherProvider {
    static final WorkDispatcher defaultDispatcher = new WorkDispatcher();
}

final class MainDispatcherHolder {
    static final WorkDispatcher dispatcher = new WorkDispatcher();
}

final class IoDispatchers {
    static final WorkDispatcher IO = new WorkDispatcher();
}

final class DispatcherHolder {
    static final DispatcherHolder INSTANCE = new DispatcherHolder();
}

final class ScopeWrapper implements ContextElement {
    final DispatcherHolder dispatcher;
    final int kind;

    ScopeWrapper(DispatcherHolder dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}

/** Starts no work: no store connection is made here. */
final class Builders {
    static void launch(ScopeProvider scope, ContextElement context, Object block, int mode) {
        // kotlinx launch starts the block as a coroutine and returns its Job; here the block never
        // runs, the context and mode are ignored, only a log line is written and nothing is
        // returned.
        LogHolder.getLogger().info("billing work not started: no store");
    }

    static Object withContext(WorkDispatcher context, Object block, ContinuationBase continuation) {
        // kotlinx withContext runs the block in the given context and gives back its result; here
        // the block never runs and the call returns null at once.
        return null;
    }
}

final class InitializeBlock {
    InitializeBlock(BillingManager manager, InitParams params, Object continuation, int kind) {
    }
}

final class ReconnectBlock {
    ReconnectBlock(BillingManager manager, Object continuation, int kind) {
    }
}

final class FetchDetailsBlock {
    FetchDetailsBlock(RepositoryApi api, String productId, Object continuation, int kind) {
    }
}

abstract class ContinuationBase {
    final ContinuationBase completion;

    ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }
}

final class LaunchBillingFlowContinuation extends ContinuationBase {
    Object result;
    int label;
    BillingManager manager;
    String productId;

    LaunchBillingFlowContinuation(ContinuationBase completion) {
        super(completion);
    }
}

final class QueryProductDetailsContinuation extends ContinuationBase {
    Object result;
    int label;
    List details;

    QueryProductDetailsContinuation(BillingManager manager, ContinuationBase completion) {
        super(completion);
    }
}

final class FetchProductDetailsListContinuation extends ContinuationBase {
    Object result;
    int label;
    Object productIds;
    String productType;
    Object found;
    Object fallbackFound;
    java.util.Iterator iterator;
    java.util.Iterator fallbackIterator;
    int inlineMarker;
    int loopMarker;
    int mapMarker;

    FetchProductDetailsListContinuation(BillingManager manager, ContinuationBase completion) {
        super(completion);
    }
}

final class ProcessPurchasesContinuation extends ContinuationBase {
    Object result;
    int label;
    Iterable products;
    java.util.Iterator iterator;
    ProductItem pendingItem;
    int outerMarker;
    int loopMarker;
    int itemMarker;
    int innerMarker;
    int checkMarker;

    ProcessPurchasesContinuation(BillingManager manager, ContinuationBase completion) {
        super(completion);
    }
}

final class StartPurchaseContinuation extends ContinuationBase {
    Object result;
    int label;
    Activity activity;
    String productId;
    String purchaseKey;
    String accountId;
    String profileId;
    PurchaseCallback callback;
    PurchaseFlags flags;
    String offerToken;
    String planId;
    int quantity;
    int stateMarker;
    int scopeMarker;

    StartPurchaseContinuation(BillingManager manager, ContinuationBase completion) {
        super(completion);
    }
}

final class PurchaseFlags {
    boolean subscription;
}

final class ProductItem {
    String productId;
}

final class StoredProduct {
}

final class ProductSnapshot {
    String offerToken;
    String planId;
}

final class StateStore {
}

final class ProductSource {
}

final class BillingConfig {
}

/** The product store: holds nothing, as no store answers here. */
final class RepositoryApi {
    Object saveAll(List details, ContinuationBase continuation) {
        return details;
    }

    Object fetchDetails(String productId, ContinuationBase continuation) {
        return null;
    }

    Object update(ProductItem item, boolean pending, ContinuationBase continuation) {
        return UnitValue.INSTANCE;
    }

    ProductSnapshot latestSnapshot() {
        return null;
    }
}

final class ProductRepository {
    final Object api = new RepositoryApi();

    ProductRepository(int kind) {
    }

    void setup(ProductSource source, RadarApp app, Object config) {
    }

    ProductSnapshot getSnapshot() {
        return null;
    }
}

final class UiStateHolder {
    static final Object EMPTY = new Object();
    final ProductSnapshot snapshot;

    UiStateHolder(StateStore store, ProductSnapshot snapshot, ProductRepository repository) {
        this.snapshot = snapshot;
    }
}

final class QueryRequest {
    QueryRequest(BillingClientWrapper client, List productIds, String productType, Object extra) {
    }
}

/** The Play Billing client: no store is reachable, so every query finds nothing and every launch fails. */
final class BillingClientWrapper {
    BillingClientWrapper(RadarApp app, BillingCallBackHolder holder, BillingManager manager, BillingConfig config,
                         ProductRepository repository) {
    }

    Object queryProducts(QueryRequest request, ContinuationBase continuation) {
        return null;
    }

    Object launchWithFlags(Activity activity, ProductDetails details, String accountId, String profileId,
                           String purchaseKey, String offerToken, int quantity, String planId,
                           ContinuationBase continuation) {
        return unavailable();
    }

    Object launch(Activity activity, String accountId, String profileId, ProductDetails details,
                  ContinuationBase continuation) {
        return unavailable();
    }

    private static BillingResult unavailable() {
        return BillingResult.newBuilder().setResponseCode(3).setDebugMessage("no store").build();
    }
}

final class ManagerListener {
    ManagerListener(BillingManager manager, int kind) {
    }
}

/** Holds the running launch's callback; tells it when a launch ends without a purchase. */
final class BillingCallBackHolder {
    final Object context;
    final Object subscriptionIds;
    final Object inAppIds;
    final Object pendingIds;
    final Object launched = new AtomicBoolean(false);
    PurchaseCallback callback;
    ManagerListener listener;

    BillingCallBackHolder(RadarApp app, ArrayList subscriptionIds, ArrayList inAppIds, ArrayList pendingIds) {
        this.context = app;
        this.subscriptionIds = subscriptionIds;
        this.inAppIds = inAppIds;
        this.pendingIds = pendingIds;
    }

    synchronized void clearPending() {
        callback = null;
    }

    void notifyResult(BillingResult result, String productId) {
        ((AtomicBoolean) launched).set(false);
        if (callback != null) {
            callback.onPurchasesUpdatedEnd(false, null);
        }
    }
}

final class BillingActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
