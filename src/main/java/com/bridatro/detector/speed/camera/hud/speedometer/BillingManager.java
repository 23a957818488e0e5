/*
 * Coordinates in-app purchases: initialization wiring, product lookup, and launching the purchase
 * flow. `initialize` builds the callback holder, product repository, billing client wrapper and
 * listener, then optionally the UI state and a startup block. `startPurchase` decides whether a
 * product is a subscription, picks the offer token and plan id from a snapshot, and calls
 * `queryProductDetails` (client query plus repository save). It then calls `launchBillingFlow`,
 * which is guarded by the holder's launched flag. `fetchProductDetailsList` reads the repository
 * first and falls back to `processPurchases`, which queries the client, saves, and updates in-app
 * entries. The suspendable methods keep their resume point in a continuation's label and return
 * `COROUTINE_SUSPENDED` while waiting; `initialize` must run before them or the null-field checks
 * throw.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import billing.sdk.core.vip.VipProcessor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as its own scope provider: `getCoroutineContext` returns the context held in
 * `scopeContext`, and `Builders.launch` calls in `initialize` and `reconnect` pass this instance
 * as the receiver.
 */
public final class BillingManager implements ScopeProvider {
    /**
     * Logged by `startPurchase` and `reconnect` when they return early because `initialize` has
     * not completed its first pass; assigned once in the static block.
     */
    public static final String notInitializedMessage;
    /**
     * Shared by every instance and built once at class load.
     */
    public static final EntryCache cache;
    public ScopeWrapper scope;
    /**
     * Becomes true only inside the first `initialize` call; a later call skips all setup and
     * reaches `Check.fail`.
     */
    public boolean initialized;
    public SettingsConfig settings;
    /**
     * Repository used to save queried product lists, fetch stored details per id and supply the
     * latest snapshot; null until `initialize`, and every user checks it and throws through
     * `LateinitErrors` when null.
     */
    public ProductRepository dataSource;
    /**
     * Wrapper that performs product queries and both launch variants; created in `initialize`
     * after the holder and repository it depends on.
     */
    public BillingClientWrapper billingClient;
    /**
     * Holds the subscription and in-app id lists, the launched flag and the active
     * `PurchaseCallback`; receives failures through `notifyResult`.
     */
    public BillingCallBackHolder callbackHolder;
    /**
     * Built only when `initialize` sees no pending ids; `startPurchase` falls back to the
     * repository's latest snapshot while this is null or has no snapshot.
     */
    public UiStateHolder uiState;
    public boolean released;
    public VipProcessor vipProcessor;
    /**
     * Source of the context returned by `getCoroutineContext`; fixed at construction.
     */
    public final ScopeContextHolder scopeContext = ScopeContextFactory.create();
    /**
     * Lazily created value whose result `initialize` casts to `StateStore` when building
     * `uiState`; created with `LazyMode.NONE`.
     */
    public final LazyValue lazyState;
    /**
     * Set to 4 both by the constructor and by the first `initialize` call.
     */
    public int phase;

    static {
        // The decoded value is discarded; only the call itself runs here.
        StringCodec.decode(new byte[]{}, new byte[]{});
        notInitializedMessage = StringCodec.decode(new byte[]{}, new byte[]{});
        // Created once for the class, so all managers share the same instance.
        cache = new EntryCache(28);
    }

    /**
     * Only the lazy state and `phase` are set here; the billing fields stay null and `initialized`
     * stays false until `initialize` runs.
     */
    public BillingManager() {
        ArrayBuilder initializer = new ArrayBuilder(4);
        lazyState = LazyFactory.create(LazyMode.NONE, initializer);
        phase = 4;
    }

    /**
     * Static step that starts the store's purchase screen for `productDetails` and returns
     * `UnitValue.INSTANCE` when done, or the suspended marker while the client call is pending.
     * Label 0 does the checks and the launch; labels 2 and 3 resume after `launchWithFlags` or
     * `launch`. Every path that gets a `BillingResult` with a non-zero code reports it through
     * `notifyResult` with the product id. The manager is passed explicitly so the resumed branches
     * can restore it from the continuation.
     */
    public static final Object launchBillingFlow(BillingManager manager, String productId, PurchaseFlags flags,
            String purchaseKey, PurchaseCallback callback, Activity activity, String accountId, String profileId,
            String offerToken, int quantity, String planId, ProductDetails productDetails,
            ContinuationBase continuation) {
        BillingManager billingManager = manager;
        String resumedProductId = productId;
        UnitValue unit = UnitValue.INSTANCE;
        LaunchBillingFlowContinuation state;
        // Reuses the caller's continuation only if it is this method's own type with the high bit
        // of its label set. The bit is cleared so that, for example, 0x80000002 becomes label 2;
        // otherwise a fresh continuation wraps the caller's one and starts at label 0.
        stateReady: {
            if (continuation instanceof LaunchBillingFlowContinuation) {
                state = (LaunchBillingFlowContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break stateReady;
                }
            }
            state = new LaunchBillingFlowContinuation(continuation);
        }
        // On resume this carries the value or failure produced by the awaited call; on a first
        // entry it is whatever the new continuation starts with.
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = state.label;
        BillingResult billingResult;
        if (label == 0) {
            // Rethrows a failure stored in `result` before any work, so an exception from an
            // awaited step surfaces here instead of being cast.
            ResultUtil.throwIfFailed(result);
            // With no product details there is nothing to launch, so the holder is told about the
            // failure with a null result and the launched flag is left untouched.
            if (productDetails == null) {
                BillingCallBackHolder holder = manager.callbackHolder;
                if (holder == null) {
                    LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                holder.notifyResult(null, productId);
                return unit;
            }
            BillingCallBackHolder holder = manager.callbackHolder;
            if (holder == null) {
                LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // A launch is already marked as running, so this one is refused: the existing flag and
            // stored callback stay in place, and only the new caller's `onLaunchError` is invoked
            // if it gave a callback.
            if (((AtomicBoolean) holder.launched).get()) {
                LogHolder.getLogger().debug(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onLaunchError(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return unit;
                }
                return unit;
            }
            BillingCallBackHolder launchHolder = manager.callbackHolder;
            if (launchHolder == null) {
                LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Marks a launch as running and stores the process id that started it
            synchronized (launchHolder) {
                // Clears the holder's pending state before the new launch's process id, flag and
                // callback are written, so leftovers from an earlier launch are not mixed with
                // this one.
                launchHolder.clearPending();
                AppLogger logger = LogHolder.getLogger();
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // The decoded text is only written to the debug log.
                logger.debug(new String(data, charset));
                LogHolder.getLogger().debug("BillingCallBackHolder setSingleCallBackLaunch: currentProcessId = "
                        + android.os.Process.myPid());
                Context context = (RadarApp) launchHolder.context;
                byte[] prefKeyData = {};
                byte[] prefKeyMask = {};
                int prefIndex = 0;
                int prefKeyIndex = 0;
                while (prefIndex < prefKeyData.length) {
                    if (prefKeyIndex >= 8) {
                        prefKeyIndex = 0;
                    }
                    prefKeyData[prefIndex] ^= prefKeyMask[prefKeyIndex];
                    prefIndex++;
                    prefKeyIndex++;
                }
                Charset prefCharset = StandardCharsets.UTF_8;
                String prefKey = new String(prefKeyData, prefCharset);
                int myPid = android.os.Process.myPid();
                SharedPreferences.Editor editor = context.getSharedPreferences(PrefsNames.NAME, 4).edit();
                editor.putInt(prefKey, myPid);
                // `commit` writes synchronously, so the pid is persisted before the flag is set
                // and the launch call below runs.
                editor.commit();
                ((AtomicBoolean) launchHolder.launched).set(true);
                // Stored so that later purchase results delivered to the holder can reach this
                // caller's callback.
                launchHolder.callback = callback;
            }
            // The subscription path calls `launchWithFlags`, which also takes purchase key, offer
            // token, quantity and plan id; the other path calls `launch` with only activity,
            // account id, profile id and details.
            boolean subscription = flags.subscription;
            BillingClientWrapper client = manager.billingClient;
            if (subscription) {
                if (client == null) {
                    LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                // Manager and product id are saved before the call because a resumed entry starts
                // with fresh locals and reads them back from `state`; label 2 marks the
                // subscription resume point.
                state.manager = manager;
                state.productId = productId;
                state.label = 2;
                result = client.launchWithFlags(activity, productDetails, accountId, profileId, purchaseKey, offerToken,
                        quantity, planId, state);
                // The suspended marker is passed straight up; the client later resumes `state`,
                // which re-enters this method in the label 2 branch.
                if (result == suspended) {
                    return suspended;
                }
                billingResult = (BillingResult) result;
            } else {
                if (client == null) {
                    LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                state.manager = manager;
                state.productId = productId;
                state.label = 3;
                result = client.launch(activity, accountId, profileId, productDetails, state);
                if (result == suspended) {
                    return suspended;
                }
                billingResult = (BillingResult) result;
            }
        } else if (label == 1) {
            resumedProductId = state.productId;
            billingManager = state.manager;
            ResultUtil.throwIfFailed(result);
            billingResult = (BillingResult) result;
        } else if (label != 2) {
            if (label != 3) {
                Check.warn(StringCodec.decode(new byte[]{},
                        new byte[]{}));
                return null;
            }
            resumedProductId = state.productId;
            billingManager = state.manager;
            ResultUtil.throwIfFailed(result);
            billingResult = (BillingResult) result;
        } else {
            resumedProductId = state.productId;
            billingManager = state.manager;
            ResultUtil.throwIfFailed(result);
            billingResult = (BillingResult) result;
        }
        LogHolder.getLogger().debug("launchBillingFlow billingResult = " + billingResult);
        // Play Billing response code 0 means OK; any other code goes to the holder together with
        // the product id saved before suspension, and a code of 0 returns unit without notifying.
        if (billingResult.getResponseCode() != 0) {
            BillingCallBackHolder holder = billingManager.callbackHolder;
            if (holder == null) {
                LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            holder.notifyResult(billingResult, resumedProductId);
            return unit;
        }
        return unit;
    }

    /**
     * Queries the billing client for a single product id of the given type, saves a non-empty
     * result through the repository's `saveAll`, and returns the first `ProductDetails` or null.
     * Label 1 resumes after the query and label 2 after the save. The value returned is taken from
     * the query list, never from what `saveAll` produced.
     */
    public final Object queryProductDetails(String productId, String productType, ContinuationBase continuation) {
        QueryProductDetailsContinuation state;
        stateReady: {
            if (continuation instanceof QueryProductDetailsContinuation) {
                state = (QueryProductDetailsContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break stateReady;
                }
            }
            // The fresh continuation captures this manager so a resumed call can re-enter on the
            // same instance.
            state = new QueryProductDetailsContinuation(this, continuation);
        }
        Object result = state.result;
        int label = state.label;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        List details;
        resumed: {
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        details = state.details;
                        ResultUtil.throwIfFailed(result);
                        break resumed;
                    }
                    // Labels other than 0, 1 and 2 end in an `IllegalStateException` with a
                    // decoded message.
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(data, charset);
                    throw new IllegalStateException(message);
                }
                ResultUtil.throwIfFailed(result);
            } else {
                ResultUtil.throwIfFailed(result);
                BillingClientWrapper client = this.billingClient;
                if (client == null) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    LateinitErrors.throwUninitialized(new String(data, charset));
                    throw null;
                }
                // The client takes a list, so the single id is wrapped in a one-element list.
                ArrayList productIds = CollectionFactory.listOf(new String[]{productId});
                state.label = 1;
                result = client.queryProducts(new QueryRequest(client, productIds, productType, null), state);
                if (result == suspended) {
                    return suspended;
                }
            }
            details = (List) result;
            if (details != null && !details.isEmpty()) {
                ProductRepository repository = this.dataSource;
                if (repository == null) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    LateinitErrors.throwUninitialized(new String(data, charset));
                    throw null;
                }
                // The list is stored before `saveAll` so that, if the save suspends, the label 2
                // resume still has the query result to return.
                state.details = details;
                state.label = 2;
                if (((RepositoryApi) repository.api).saveAll(details, state) == suspended) {
                    return suspended;
                }
            }
        }
        if (details != null) {
            // Only the first element is returned even if the query produced several entries.
            return (ProductDetails) CollectionUtils.getOrNull(0, details);
        }
        return null;
    }

    /**
     * Returns stored details for every id in `productIds`, reading the repository one id at a time
     * through `fetchDetails` (label 3) and keeping the non-null results. If every id was found the
     * list is returned; otherwise the method delegates to `processPurchases` (label 4) and returns
     * its result. For example, with ids a, b, c and stored entries for only a and c, two of three
     * are found, so `processPurchases` runs. Label 1 and 2 form a second path: a non-empty list in
     * the result is returned as is, otherwise each saved id is fetched and whatever was found is
     * returned.
     */
    public final Object fetchProductDetailsList(List productIds, String productType, ContinuationBase continuation) {
        FetchProductDetailsListContinuation state;
        stateReady: {
            if (continuation instanceof FetchProductDetailsListContinuation) {
                state = (FetchProductDetailsListContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break stateReady;
                }
            }
            state = new FetchProductDetailsListContinuation(this, continuation);
        }
        Object result = state.result;
        int label = state.label;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // These counters are only saved to and restored from the continuation around each
        // suspension; no branch here reads them for a decision.
        int loopMarker;
        int inlineMarker;
        Iterator iterator;
        Collection found;
        String type;
        List ids;
        int mapMarker;
        resumed: {
            if (label != 0) {
                int fallbackMapMarker;
                int fallbackLoopMarker;
                int fallbackInlineMarker;
                Iterator fallbackIterator;
                Collection fallbackFound;
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // Label 4 resumes after `processPurchases`; its result is this
                            // method's result.
                            if (label == 4) {
                                List cachedIds = (List) state.productIds;
                                ResultUtil.throwIfFailed(result);
                                return (List) result;
                            }
                            byte[] data = {};
                            byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            String message = new String(data, charset);
                            throw new IllegalStateException(message);
                        }
                        mapMarker = state.mapMarker;
                        loopMarker = state.loopMarker;
                        inlineMarker = state.inlineMarker;
                        iterator = state.iterator;
                        Iterable fallbackSource = (Iterable) state.fallbackFound;
                        found = (Collection) state.found;
                        type = state.productType;
                        ids = (List) state.productIds;
                        ResultUtil.throwIfFailed(result);
                        ProductItem item = (ProductItem) result;
                        if (item != null) {
                            found.add(item);
                        }
                        break resumed;
                    }
                    // Label 2 resumes the second loop with its own iterator and result collection,
                    // adding the fetched item if non-null.
                    fallbackMapMarker = state.mapMarker;
                    fallbackLoopMarker = state.loopMarker;
                    fallbackInlineMarker = state.inlineMarker;
                    fallbackIterator = state.fallbackIterator;
                    Iterable pendingIterable = (Iterable) state.iterator;
                    fallbackFound = (Collection) state.fallbackFound;
                    Iterable foundIterable = (Iterable) state.found;
                    List cachedIds = (List) state.productIds;
                    ResultUtil.throwIfFailed(result);
                    ProductItem item = (ProductItem) result;
                    if (item != null) {
                        fallbackFound.add(item);
                    }
                } else {
                    // Label 1: a non-empty list in the result ends the method; otherwise the ids
                    // saved in `state` are fetched one by one from the repository.
                    Iterable cachedIds = (List) state.productIds;
                    ResultUtil.throwIfFailed(result);
                    Collection collection = (List) result;
                    if (collection != null && !collection.isEmpty()) {
                        return collection;
                    }
                    fallbackFound = new ArrayList<>();
                    fallbackIterator = cachedIds.iterator();
                    fallbackMapMarker = 0;
                    fallbackLoopMarker = 0;
                    fallbackInlineMarker = 0;
                }
                // Unlike the main loop, this loop returns whatever it collected with no
                // completeness check and no call to `processPurchases`, so a partial or empty list
                // is possible.
                while (fallbackIterator.hasNext()) {
                    String id = (String) fallbackIterator.next();
                    ProductRepository repository = this.dataSource;
                    if (repository == null) {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < data.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        LateinitErrors.throwUninitialized(new String(data, charset));
                        throw null;
                    }
                    // Main-loop fields are cleared so the continuation keeps only the references
                    // the label 2 resume needs.
                    state.productIds = null;
                    state.productType = null;
                    state.found = null;
                    state.fallbackFound = (Collection) fallbackFound;
                    state.iterator = null;
                    state.fallbackIterator = fallbackIterator;
                    state.inlineMarker = fallbackInlineMarker;
                    state.loopMarker = fallbackLoopMarker;
                    state.mapMarker = fallbackMapMarker;
                    state.label = 2;
                    Object item = ((RepositoryApi) repository.api).fetchDetails(id, state);
                    if (item == suspended) {
                        return suspended;
                    }
                    ProductItem product = (ProductItem) item;
                    if (product != null) {
                        fallbackFound.add(product);
                    }
                }
                return (List) fallbackFound;
            }
            // Label 0 starts the main loop over the caller's ids with an empty result list.
            ResultUtil.throwIfFailed(result);
            found = new ArrayList<>();
            iterator = productIds.iterator();
            mapMarker = 0;
            loopMarker = 0;
            inlineMarker = 0;
            ids = productIds;
            type = productType;
        }
        while (true) {
            if (!iterator.hasNext()) {
                List foundList = (List) found;
                // Complete only when something was found and the count equals the number of ids;
                // an empty id list never passes and always goes to `processPurchases`. Counting
                // assumes each id yields at most one item.
                if (!foundList.isEmpty() && foundList.size() == ids.size()) {
                    return foundList;
                }
                // References are cleared before delegating, since `processPurchases` receives this
                // continuation and its result is returned by the label 4 branch.
                state.productIds = null;
                state.productType = null;
                state.found = null;
                state.fallbackFound = null;
                state.iterator = null;
                state.fallbackIterator = null;
                state.inlineMarker = 0;
                state.label = 4;
                result = processPurchases(ids, type, state);
                if (result == suspended) {
                    // Breaking out of the loop reaches the final `return suspended`; both the
                    // delegate call and a suspended fetch end this way.
                    break;
                }
                return (List) result;
            }
            String id = (String) iterator.next();
            ProductRepository repository = this.dataSource;
            if (repository == null) {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                LateinitErrors.throwUninitialized(new String(data, charset));
                throw null;
            }
            // Every loop variable is written to the continuation before each fetch, so the label 3
            // resume can continue with the next id.
            state.productIds = (List) ids;
            state.productType = type;
            state.found = (Collection) found;
            state.fallbackFound = null;
            state.iterator = iterator;
            state.fallbackIterator = null;
            state.inlineMarker = inlineMarker;
            state.loopMarker = loopMarker;
            state.mapMarker = mapMarker;
            state.label = 3;
            Object item = ((RepositoryApi) repository.api).fetchDetails(id, state);
            if (item == suspended) {
                break;
            }
            ProductItem product = (ProductItem) item;
            if (product != null) {
                found.add(product);
            }
        }
        return suspended;
    }

    /**
     * Wires the billing components. Settings and scope are replaced on every call, but the holder,
     * repository, client, listener and lifecycle callbacks are built only on the first call. The
     * holder must exist before the client, which receives both the holder and the repository. When
     * `params` has pending ids, setup stops before `uiState` and the startup block, leaving
     * `uiState` null.
     */
    public final void initialize(InitParams params, RadarApp app) {
        ArrayList pendingIds = (ArrayList) params.pendingIds;
        setSettings((SettingsConfig) params.settings);
        DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
        // A new `ScopeWrapper` replaces the previous one even on repeated calls, so `getScope`
        // afterwards returns the newest wrapper.
        setScope(new ScopeWrapper(dispatcher, 1));
        if (!this.initialized) {
            this.initialized = true;
            phase = 4;
            ArrayList subscriptionIds = (ArrayList) params.subscriptionIds;
            ArrayList inAppIds = (ArrayList) params.inAppIds;
            this.callbackHolder = new BillingCallBackHolder(app, subscriptionIds, inAppIds, pendingIds);
            // The repository is configured from the product source, the application and the config
            // source before anything else uses it.
            ProductRepository productRepository = new ProductRepository(5);
            productRepository.setup((ProductSource) params.productSource, app, params.configSource);
            this.dataSource = productRepository;
            BillingCallBackHolder holder = this.callbackHolder;
            if (holder == null) {
                LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{}, new byte[]{}));
                throw null;
            }
            BillingConfig billingConfig = params.billingConfig();
            ProductRepository repository = this.dataSource;
            if (repository == null) {
                LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // The client gets the holder, this manager as its owner, the billing configuration and
            // the repository created just above.
            billingClient = new BillingClientWrapper(app, holder, this, billingConfig, repository);
            // Called again with its result discarded.
            params.billingConfig();
            BillingCallBackHolder listenerHolder = this.callbackHolder;
            if (listenerHolder == null) {
                LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{}, new byte[]{}));
                throw null;
            }
            // The listener references this manager, so holder events can call back into it.
            listenerHolder.listener = new ManagerListener(this, 15);
            // Registers a fresh callbacks object with the application for activity lifecycle
            // events.
            app.registerActivityLifecycleCallbacks(new BillingActivityCallbacks());
            if (this.callbackHolder == null) {
                LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{}, new byte[]{}));
                throw null;
            }
            ProductRepository snapshotRepository = this.dataSource;
            if (snapshotRepository == null) {
                LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // The snapshot returned here is not kept.
            snapshotRepository.getSnapshot();
            // Only an empty pending list leads to building `uiState` and launching the startup
            // block; otherwise `Check.warn` runs and the method returns with `uiState` still null.
            if (pendingIds.isEmpty()) {
                if (!pendingIds.isEmpty()) {
                    LogHolder.getLogger().warn(StringCodec.decodeText(new byte[]{},
                            new byte[]{}));
                }
                Object emptyState = UiStateHolder.EMPTY;
                StateStore store = (StateStore) lazyState.getValue();
                ProductRepository stateRepository = this.dataSource;
                if (stateRepository == null) {
                    LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                ProductSnapshot snapshot = stateRepository.getSnapshot();
                ProductRepository uiRepository = this.dataSource;
                if (uiRepository == null) {
                    LateinitErrors.throwUninitialized(StringCodec.decodeText(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                // Combines the lazily created store, the repository's current snapshot and the
                // repository itself.
                uiState = new UiStateHolder(store, snapshot, uiRepository);
                WorkDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // The startup block runs on the main dispatcher combined with this manager's scope
                // and captures `params`.
                Builders.launch(this, MainDispatcherHolder.dispatcher.plus(getScope()),
                        new InitializeBlock(this, params, null, 21), 2);
                return;
            }
            Check.warn(StringCodec.decodeText(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Reached only when `initialized` was already true, after settings and scope have already
        // been replaced above.
        Check.fail(StringCodec.decodeText(new byte[]{}, new byte[]{}));
    }

    /**
     * Queries the client for `productIds` of `productType` and saves a non-empty result with
     * `saveAll`. For each entry in the returned list whose id is among the holder's in-app ids, it
     * fetches the stored product on the IO dispatcher. If one exists, it updates the repository
     * with the item and `false`. It returns the saved list, or null when the query returned null
     * or an empty list. Labels: 1 after the query, 2 after the save, 3 after the IO fetch, 4 after
     * an update.
     */
    public final Object processPurchases(List productIds, String productType, ContinuationBase continuation) {
        ProcessPurchasesContinuation state;
        stateReady: {
            if (continuation instanceof ProcessPurchasesContinuation) {
                state = (ProcessPurchasesContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break stateReady;
                }
            }
            state = new ProcessPurchasesContinuation(this, continuation);
        }
        Object result = state.result;
        int label = state.label;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Leaving this block via `break uninitialized` (null repository right before an update)
        // lands on the throw at the end of the method.
        uninitialized: {
            Iterator iterator;
            Iterable products;
            int loopMarker;
            int outerMarker;
            int itemMarker;
            iterate: {
                loaded: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    // Label 4 resumes after an update and continues with the next
                                    // list entry.
                                    if (label == 4) {
                                        itemMarker = state.itemMarker;
                                        loopMarker = state.loopMarker;
                                        outerMarker = state.outerMarker;
                                        iterator = state.iterator;
                                        products = state.products;
                                        ResultUtil.throwIfFailed(result);
                                        break iterate;
                                    }
                                    byte[] data = {};
                                    byte[] key = {};
                                    int index = 0;
                                    int keyIndex = 0;
                                    while (index < data.length) {
                                        if (keyIndex >= 8) {
                                            keyIndex = 0;
                                        }
                                        data[index] ^= key[keyIndex];
                                        index++;
                                        keyIndex++;
                                    }
                                    Charset charset = StandardCharsets.UTF_8;
                                    String message = new String(data, charset);
                                    throw new IllegalStateException(message);
                                }
                                // Label 3 resumes after the IO fetch and restores the item that
                                // was pending; a non-null stored product triggers the update for
                                // that item.
                                int checkMarker = state.checkMarker;
                                int innerMarker = state.innerMarker;
                                itemMarker = state.itemMarker;
                                loopMarker = state.loopMarker;
                                outerMarker = state.outerMarker;
                                ProductItem pending = state.pendingItem;
                                iterator = state.iterator;
                                products = state.products;
                                ResultUtil.throwIfFailed(result);
                                if ((StoredProduct) result != null) {
                                    ProductRepository repository = this.dataSource;
                                    if (repository == null) {
                                        break uninitialized;
                                    }
                                    state.products = products;
                                    state.iterator = iterator;
                                    // The pending item is dropped from the continuation before the
                                    // update, which still receives it through the local `pending`.
                                    state.pendingItem = null;
                                    state.outerMarker = outerMarker;
                                    state.loopMarker = loopMarker;
                                    state.itemMarker = itemMarker;
                                    state.innerMarker = innerMarker;
                                    state.checkMarker = checkMarker;
                                    state.label = 4;
                                    if (((RepositoryApi) repository.api).update(pending, false, state) == suspended) {
                                        return suspended;
                                    }
                                }
                                break iterate;
                            }
                            // Label 2 resumes after `saveAll`; the list it returned is the one
                            // iterated and returned.
                            outerMarker = state.outerMarker;
                            ResultUtil.throwIfFailed(result);
                            products = (List) result;
                            break loaded;
                        }
                        ResultUtil.throwIfFailed(result);
                    } else {
                        ResultUtil.throwIfFailed(result);
                        LogHolder.getLogger().info(StringCodec.decode(new byte[]{}, new byte[]{}));
                        BillingClientWrapper client = this.billingClient;
                        if (client == null) {
                            LateinitErrors.throwUninitialized(StringCodec.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        state.label = 1;
                        result = client.queryProducts(new QueryRequest(client, productIds, productType, null), state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    List queried = (List) result;
                    // A null query result is logged and ends the method with null, before anything
                    // is saved.
                    if (queried == null) {
                        AppLogger logger = LogHolder.getLogger();
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < data.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        logger.info(new String(data, charset));
                        return null;
                    }
                    if (queried.isEmpty()) {
                        outerMarker = 0;
                        products = null;
                    } else {
                        ProductRepository repository = this.dataSource;
                        if (repository == null) {
                            byte[] data = {};
                            byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            LateinitErrors.throwUninitialized(new String(data, charset));
                            throw null;
                        }
                        state.outerMarker = 0;
                        state.label = 2;
                        result = ((RepositoryApi) repository.api).saveAll(queried, state);
                        if (result == suspended) {
                            return suspended;
                        }
                        outerMarker = 0;
                        products = (List) result;
                    }
                }
                if (products == null) {
                    return null;
                }
                // Iteration covers the list returned by `saveAll`, not the raw query result.
                iterator = products.iterator();
                itemMarker = 0;
                loopMarker = 0;
            }
            while (true) {
                if (!iterator.hasNext()) {
                    return (List) products;
                }
                ProductItem item = (ProductItem) iterator.next();
                String id = item.productId;
                // Entries without a product id are skipped.
                if (id != null) {
                    BillingCallBackHolder holder = this.callbackHolder;
                    if (holder == null) {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < data.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        LateinitErrors.throwUninitialized(new String(data, charset));
                        throw null;
                    }
                    // Only ids in the holder's in-app list get the fetch and update; subscription
                    // ids and unlisted ids pass through unchanged.
                    if (((ArrayList) holder.inAppIds).contains(id)) {
                        ProductRepository repository = this.dataSource;
                        if (repository == null) {
                            byte[] data = {};
                            byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            LateinitErrors.throwUninitialized(new String(data, charset));
                            throw null;
                        }
                        state.products = products;
                        state.iterator = iterator;
                        // The item is kept in the continuation so the label 3 resume knows which
                        // entry to update after the fetch.
                        state.pendingItem = item;
                        state.outerMarker = outerMarker;
                        state.loopMarker = loopMarker;
                        state.itemMarker = itemMarker;
                        state.innerMarker = 0;
                        state.checkMarker = 0;
                        state.label = 3;
                        RepositoryApi api = (RepositoryApi) repository.api;
                        WorkDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                        // The stored entry is read on the IO dispatcher through
                        // `FetchDetailsBlock`.
                        Object stored = Builders.withContext(IoDispatchers.IO, new FetchDetailsBlock(api, id, null, 1), state);
                        if (stored == suspended) {
                            // A suspended fetch or update breaks out to `return suspended`; the
                            // saved label decides where execution resumes.
                            break;
                        }
                        int innerMarker = 0;
                        int checkMarker = 0;
                        if ((StoredProduct) stored != null) {
                            ProductRepository updateRepository = this.dataSource;
                            if (updateRepository == null) {
                                break uninitialized;
                            }
                            state.products = products;
                            state.iterator = iterator;
                            state.pendingItem = null;
                            state.outerMarker = outerMarker;
                            state.loopMarker = loopMarker;
                            state.itemMarker = itemMarker;
                            state.innerMarker = innerMarker;
                            state.checkMarker = checkMarker;
                            state.label = 4;
                            if (((RepositoryApi) updateRepository.api).update(item, false, state) == suspended) {
                                break;
                            }
                        }
                    }
                }
            }
            return suspended;
        }
        // Reached only when the repository was null right before an update; throws through
        // `LateinitErrors`.
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        LateinitErrors.throwUninitialized(new String(data, charset));
        throw null;
    }

    /**
     * Returns the scope set by `setScope`, which `initialize` calls; before that it throws through
     * `LateinitErrors` instead of returning null.
     */
    public final ContextElement getScope() {
        ScopeWrapper scopeWrapper = this.scope;
        if (scopeWrapper != null) {
            return scopeWrapper;
        }
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        LateinitErrors.throwUninitialized(new String(data, charset));
        throw null;
    }

    /**
     * Entry point for a purchase. It returns early (logging only) when not initialized or when
     * `productId` or `purchaseKey` is empty. Otherwise it classifies the product, fetches its
     * details with `queryProductDetails`, then calls `launchBillingFlow` with a null or found
     * `ProductDetails`. Label 1 resumes after the details query and label 2 after the launch step.
     */
    public final Object startPurchase(Activity activity, String productId, String purchaseKey, String accountId,
            String profileId, int quantity, PurchaseCallback callback, ContinuationBase continuation) {
        String resumedProductId = productId;
        StartPurchaseContinuation state;
        stateReady: {
            if (continuation instanceof StartPurchaseContinuation) {
                state = (StartPurchaseContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break stateReady;
                }
            }
            state = new StartPurchaseContinuation(this, continuation);
        }
        Object result = state.result;
        int label = state.label;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        String planId;
        PurchaseCallback resumedCallback;
        int scopeMarker;
        String resumedAccountId;
        String offerToken;
        String resumedProfileId;
        PurchaseFlags flags;
        String resumedPurchaseKey;
        Activity resumedActivity;
        int stateMarker;
        // Label 2 only rethrows a failure and returns unit; label 1 restores every argument and
        // the chosen offer data saved before the details query.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultUtil.throwIfFailed(result);
                    return unit;
                }
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(data, charset);
                throw new IllegalStateException(message);
            }
            scopeMarker = state.scopeMarker;
            stateMarker = state.stateMarker;
            quantity = state.quantity;
            planId = state.planId;
            offerToken = state.offerToken;
            flags = state.flags;
            resumedCallback = state.callback;
            resumedProfileId = state.profileId;
            resumedAccountId = state.accountId;
            resumedPurchaseKey = state.purchaseKey;
            resumedProductId = state.productId;
            resumedActivity = state.activity;
            ResultUtil.throwIfFailed(result);
        } else {
            ResultUtil.throwIfFailed(result);
            // Before initialization nothing is launched and no callback is invoked.
            if (!this.initialized) {
                LogHolder.getLogger().info(BillingManager.notInitializedMessage);
                return unit;
            }
            // An empty product id or purchase key is logged as an error and the method returns
            // without telling the callback.
            if (productId.length() == 0 || purchaseKey.length() == 0) {
                AppLogger logger = LogHolder.getLogger();
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                logger.error(new String(data, charset));
                return unit;
            }
            flags = new PurchaseFlags();
            BillingCallBackHolder holder = this.callbackHolder;
            if (holder == null) {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                LateinitErrors.throwUninitialized(new String(data, charset));
                throw null;
            }
            // The product is treated as a subscription only if its id is in the holder's
            // subscription list; every other id takes the other launch path.
            flags.subscription = ((ArrayList) holder.subscriptionIds).contains(productId);
            UiStateHolder currentUiState = this.uiState;
            ProductSnapshot snapshot;
            // The UI state's snapshot is preferred; when the UI state or its snapshot is null, the
            // repository's latest snapshot is used instead.
            if (currentUiState == null || (snapshot = currentUiState.snapshot) == null) {
                ProductRepository repository = this.dataSource;
                if (repository == null) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    LateinitErrors.throwUninitialized(new String(data, charset));
                    throw null;
                }
                snapshot = ((RepositoryApi) repository.api).latestSnapshot();
            }
            // Without any snapshot both offer token and plan id are null and are passed on as
            // such.
            if (snapshot != null) {
                offerToken = snapshot.offerToken;
            } else {
                offerToken = null;
            }
            if (snapshot != null) {
                planId = snapshot.planId;
            } else {
                planId = null;
            }
            String productTypeName;
            // The product type string sent to `queryProductDetails` depends only on the
            // subscription flag.
            if (flags.subscription) {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                productTypeName = new String(data, charset);
            } else {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                productTypeName = new String(data, charset);
            }
            // Arguments and derived values are copied into the continuation because a resumed
            // entry restores them from there.
            resumedActivity = activity;
            state.activity = activity;
            state.productId = productId;
            resumedPurchaseKey = purchaseKey;
            state.purchaseKey = purchaseKey;
            resumedAccountId = accountId;
            state.accountId = accountId;
            resumedProfileId = profileId;
            state.profileId = profileId;
            resumedCallback = callback;
            state.callback = callback;
            state.flags = flags;
            state.offerToken = offerToken;
            state.planId = planId;
            state.quantity = quantity;
            state.stateMarker = 0;
            state.scopeMarker = 0;
            state.label = 1;
            // If the query suspends, the details come back later in `result` via the label 1
            // branch.
            result = queryProductDetails(productId, productTypeName, state);
            if (result == suspended) {
                return suspended;
            }
            stateMarker = 0;
            scopeMarker = 0;
        }
        ProductDetails details = (ProductDetails) result;
        // Object references are released from the continuation before the launch step; the locals
        // still hold the values passed below.
        state.activity = null;
        state.productId = null;
        state.purchaseKey = null;
        state.accountId = null;
        state.profileId = null;
        state.callback = null;
        state.flags = null;
        state.offerToken = null;
        state.planId = null;
        state.quantity = quantity;
        state.stateMarker = stateMarker;
        state.scopeMarker = scopeMarker;
        state.label = 2;
        // The continuation passed here is not `launchBillingFlow`'s own type, so it gets wrapped;
        // when that step finishes, this method resumes at label 2.
        if (launchBillingFlow(this, resumedProductId, flags, resumedPurchaseKey, resumedCallback, resumedActivity,
                resumedAccountId, resumedProfileId, offerToken, quantity, planId, details, state) != suspended) {
            return unit;
        }
        return suspended;
    }

    /**
     * Required by `ScopeProvider`; returns the context created at construction, independent of the
     * `scope` field.
     */
    @Override
    public final ScopeContext getCoroutineContext() {
        return scopeContext.context;
    }

    /**
     * Before initialization this only logs; afterwards it starts `ReconnectBlock` on the default
     * dispatcher combined with this manager's scope, so `getScope` must already be set.
     */
    public final void reconnect() {
        if (!initialized) {
            LogHolder.getLogger().info(notInitializedMessage);
            return;
        }
        Builders.launch(this, DispatcherProvider.defaultDispatcher.plus(getScope()), new ReconnectBlock(this, null, 2), 2);
    }

    /**
     * The decoded text is built and discarded; the only effect is storing the settings.
     */
    public final void setSettings(SettingsConfig settingsConfig) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        this.settings = settingsConfig;
    }

    /**
     * The decoded text is built and discarded; the only effect is storing the scope read by
     * `getScope`.
     */
    public final void setScope(ScopeWrapper scopeWrapper) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        this.scope = scopeWrapper;
    }
}
