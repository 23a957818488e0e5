/*
 * Carries billing results from a secondary process to the main one through preferences: outside
 * the main process, a purchase's JSON and signature or a launch error message is saved along with
 * a pending flag, and deliverPendingPurchases in the main process later reads it, clears it and
 * posts it to the main looper. In the main process, results go straight to the registered billing
 * listener, and clearPending then drops that listener and resets the in-progress flag. The same
 * Object fields are also cast to other types by build, buildRequestTask, buildSignalsTask and
 * toFieldBundle. Only the methods that match how a constructor filled the fields can run; other
 * casts fail with ClassCastException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseCallbackHolder implements PurchaseCallback {

    /**
     * Stored as a RadarApp by the billing constructor, read as an Integer by build and as a corner
     * by toFieldBundle.
     */
    public Object context;

    public Object purchaseListeners;
    public Object callbackQueue;
    public Object pendingCallbacks;
    public Object pendingErrorFlagKey;

    public Object errorKey;


    /**
     * AtomicBoolean starting false in the billing role; clearPending resets it to false.
     */
    public Object deliveryInProgress;

    /**
     * Listener that main-process results and errors are forwarded to; clearPending sets it to
     * null, so results arriving after that reach no listener until it is assigned again.
     */
    public Object billingListener;

    /**
     * In the billing role, these hold preference keys for the purchase's original JSON, its
     * signature and the pending-purchase flag.
     */
    public Object originalJsonKey;
    public Object signatureKey;
    public Object pendingPurchaseKey;



    public Object extraHolder;

    /**
     * Sets up the billing role: the app, three lists, five preference keys from ByteUtils.decode
     * and a false AtomicBoolean.
     */
    public PurchaseCallbackHolder(RadarApp context, ArrayList listeners, ArrayList callbackQueue, ArrayList pendingCallbacks) {
        ByteUtils.decode(new byte[]{}, new byte[]{});
        ByteUtils.decode(new byte[]{}, new byte[]{});
        ByteUtils.decode(new byte[]{}, new byte[]{});
        ByteUtils.decode(new byte[]{}, new byte[]{});
        this.context = context;
        this.purchaseListeners = listeners;
        this.callbackQueue = callbackQueue;
        this.pendingCallbacks = pendingCallbacks;
        this.originalJsonKey = ByteUtils.decode(new byte[]{}, new byte[]{});
        this.signatureKey = ByteUtils.decode(new byte[]{}, new byte[]{});
        this.pendingPurchaseKey = ByteUtils.decode(new byte[]{}, new byte[]{});
        this.pendingErrorFlagKey = ByteUtils.decode(new byte[]{}, new byte[]{});
        this.errorKey = ByteUtils.decode(new byte[]{}, new byte[]{});
        this.deliveryInProgress = new AtomicBoolean(false);
    }

    /**
     * A null result leaves all three codes null, and each null is joined into the text as the word
     * null.
     */
    public static String buildLaunchErrorMessage(BillingResult result, String productId) {
        Integer responseCode = result != null ? result.getResponseCode() : null;
        Integer subResponseCode = result != null ? Integer.valueOf(result.getOnPurchasesUpdatedSubResponseCode()) : null;
        String debugMessage = result != null ? result.getDebugMessage() : null;
        return StringHelper.trimIndent("\n                launchBillingFlow error\n                productId = " + productId + ",\n                errorCode = " + responseCode + ",\n                subResponseCode = " + subResponseCode + ",\n                errorMsg = " + debugMessage + "");
    }

    /**
     * Logs a debug line only when running outside the main process; in the main process it does
     * nothing.
     */
    public void logOutsideMainProcess() {
        if (!NumberUtils.isMainProcess((RadarApp) this.context)) {
            AppLogger logger = LogHolder.get();
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            // XOR-decodes the message in place with a repeating 8-byte key
            while (index < 73) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            logger.debug(new String(data, charset));
        }
    }

    /**
     * A null purchase writes nothing; otherwise the JSON and signature overwrite whatever was
     * stored before.
     */
    public void storePurchase(boolean success, Purchase purchase) {
        RadarApp app = (RadarApp) this.context;
        if (purchase != null) {
            PrefsUtils.putString(app, (String) originalJsonKey, purchase.getOriginalJson());
            PrefsUtils.putString(app, (String) signatureKey, purchase.getSignature());
            String orderId = purchase.getOrderId();
            // The success flag is keyed by the order id itself, which loadStoredPurchase reads
            // back; a null or empty id skips this.
            if (orderId != null && orderId.length() != 0) {
                PrefsUtils.putBoolean(app, purchase.getOrderId(), success);
            }
        }
    }

    @Override
    public void onDisconnected() {
        // Outside the main process the disconnect is only logged; in the main process it is logged
        // and then forwarded to the listener, if one is set.
        if (!NumberUtils.isMainProcess((RadarApp) this.context)) {
            AppLogger logger = LogHolder.get();
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 74) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            logger.debug(new String(data, charset));
        } else {
            AppLogger logger = LogHolder.get();
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 47) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            logger.debug(new String(data, charset));
            PurchaseCallback billingListener = getBillingListener();
            if (billingListener != null) {
                billingListener.onDisconnected();
            }
        }
    }

    /**
     * Synchronized with onLaunchError and deliverPendingPurchases, so the listener cannot be
     * dropped while they run.
     */
    public synchronized void clearPending() {
        AppLogger logger = LogHolder.get();
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 37) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        logger.debug(new String(data, charset));
        this.billingListener = null;
        ((AtomicBoolean) this.deliveryInProgress).set(false);
    }

    @Override
    public void onPurchaseResult(boolean success, Purchase purchase) {
        LogHolder.get().debug(ByteUtils.decode(new byte[]{}, new byte[]{}));
        RadarApp app = (RadarApp) this.context;
        // Outside the main process the listener cannot be reached, so the result is saved with the
        // pending flag for deliverPendingPurchases, and nothing is cleared.
        if (!NumberUtils.isMainProcess(app)) {
            LogHolder.get().debug(ByteUtils.decode(new byte[]{}, new byte[]{}));
            storePurchase(success, purchase);
            PrefsUtils.putBoolean(app, (String) this.pendingPurchaseKey, true);
            return;
        }

        LogHolder.get().debug(ByteUtils.decode(new byte[]{}, new byte[]{}));
        if (purchase != null) {
            storePurchase(success, purchase);
            PurchaseCallback billingListener = getBillingListener();
            if (billingListener != null) {
                billingListener.onPurchaseResult(success, purchase);
            } else if (!success) {
                LogHolder.get().warn(ByteUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // No purchase passed in: fall back to the stored one
            ValuePair result = loadStoredPurchase();

            // When nothing is stored, the pair holds false and null, so a listener receives
            // (false, null).
            Purchase p = (Purchase) result.second;
            PurchaseCallback billingListener = getBillingListener();
            if (billingListener != null) {
                billingListener.onPurchaseResult((Boolean) result.first, p);
            } else if (!((Boolean) result.first)) {
                LogHolder.get().warn(ByteUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Blanking JSON and signature after delivery stops loadStoredPurchase from returning the
        // same purchase again; the order-id flag stays stored.
        clearPending();
        PrefsUtils.putString(app, (String) originalJsonKey, "");
        PrefsUtils.putString(app, (String) signatureKey, "");
    }

    /**
     * Uses errorKey as a HashMap; if it is null, the call goes to Check.fail instead.
     */
    public void putAutoMetadata(String key, String value) {
        HashMap hashMap = (HashMap) errorKey;
        if (hashMap != null) {
            hashMap.put(key, value);
        } else {
            Check.fail("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * Returns 0 after logging outside the main process and 2 inside it.
     */
    public int getBillingState() {
        if (!NumberUtils.isMainProcess((RadarApp) this.context)) {
            AppLogger logger = LogHolder.get();
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 81) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            logger.debug(new String(data, charset));
            return 0;
        } else {
            return 2;
        }
    }

    public synchronized void onLaunchError(BillingResult result, String productId) {
        // Outside the main process the message and the error flag are saved for
        // deliverPendingPurchases; the listener and pending state are left as they are.
        if (!NumberUtils.isMainProcess((RadarApp) this.context)) {
            AppLogger logger = LogHolder.get();
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 93) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            logger.debug(new String(data, charset));
            String errorMsg = buildLaunchErrorMessage(result, productId);
            PrefsUtils.putString((RadarApp) this.context, (String) this.errorKey, errorMsg);
            PrefsUtils.putBoolean((RadarApp) this.context, (String) this.pendingErrorFlagKey, true);
            return;
        }
        // In the main process the error is logged, passed to the listener's onError if one is set,
        // and pending state is cleared.
        String errorMsg = buildLaunchErrorMessage(result, productId);
        LogHolder.get().error(errorMsg);
        AppLogger logger = LogHolder.get();
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 33) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        logger.debug(new String(data, charset));
        PurchaseCallback billingListener = getBillingListener();
        if (billingListener != null) {
            billingListener.onError(errorMsg);
        }
        clearPending();
    }

    /**
     * Same saving as the secondary-process branch of onPurchaseResult, done without the process
     * check.
     */
    public void markPendingPurchase(boolean success, Purchase purchase) {
        storePurchase(success, purchase);
        PrefsUtils.putBoolean((RadarApp) this.context, (String) pendingPurchaseKey, true);
    }

    /**
     * Builder role: originalJsonKey, callbackQueue, pendingCallbacks, pendingErrorFlagKey and
     * errorKey are required, and each missing one adds its label with a leading space.
     */
    public TransportEvent build() {
        String missing = "";
        if (this.originalJsonKey == null) {
            missing = " transportName";
        }
        if (this.callbackQueue == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (this.pendingCallbacks == null) {
            missing = missing.concat(" eventMillis");
        }
        if (this.pendingErrorFlagKey == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (this.errorKey == null) {
            missing = missing.concat(" autoMetadata");
        }
        // Example: with originalJsonKey and errorKey null, missing is " transportName
        // autoMetadata" and the failure text is "Missing required properties: transportName
        // autoMetadata".
        String missingProperties = missing;
        if (missingProperties.isEmpty()) {
            // Fields other than the five required ones are passed as they are and may be null.
            return new TransportEvent((String) this.originalJsonKey, (Integer) this.context, (PayloadData) this.callbackQueue, (Long) this.pendingCallbacks, (Long) this.pendingErrorFlagKey, (HashMap) this.errorKey, (Integer) this.purchaseListeners, (String) this.signatureKey, (byte[]) this.billingListener, (byte[]) this.deliveryInProgress, (List) this.extraHolder, (String) this.pendingPurchaseKey);
        }
        Check.fail("Missing required properties:".concat(missingProperties));
        // Reached only if Check.fail returns.
        return null;
    }

    public StageFuture buildRequestTask() {
        Bundle requestBundle = new Bundle();
        // Extras from the AdRequestConfig in deliveryInProgress are copied only when the registry
        // flag is set, and a false boolean entry is added in the same case.
        if (((Boolean) SettingsRegistry.instance.flags.get(AdFlags.EXTRAS_ENABLED)).booleanValue()) {
            Bundle extras = ((AdRequestConfig) this.deliveryInProgress).extras;
            if (extras != null) {
                requestBundle.putAll(extras);
            }
            requestBundle.putBoolean("", false);
        }
        // Built after the extras are copied, so signal collection sees them.
        StageFuture signalsTask = buildSignalsTask(requestBundle);
        TaskPipeline pipeline = (TaskPipeline) this.pendingPurchaseKey;
        // The signals future and the config store's provided result are the two inputs that
        // whenAll joins.
        AsyncResult[] parts = {signalsTask, (AsyncResult) ((ConfigStore) this.pendingErrorFlagKey).provide()};
        pipeline.getClass();
        List tasks = Arrays.asList(parts);
        CombineCallable callable = new CombineCallable(4, this, signalsTask, requestBundle);
        ForwardingSink combined = FutureUtils.whenAll(tasks);
        TaskFunction executor = TaskFunction.INSTANCE;
        // One continuation runs TaskFunction on the direct executor; the other runs the
        // CombineCallable on the pipeline's executor, and both go into the REQUEST_PARCEL stage.
        ChainedFuture add = combined.then(ExecutorPool.direct, executor);
        ChainedFuture add2 = combined.then(pipeline.executor, callable);
        PipelineStage stage = PipelineStage.REQUEST_PARCEL;
        return new StageBuilder(pipeline, stage, null, add, tasks, add2).build();
    }

    /**
     * Shape role: the first four fields become corners, the next four sizes and the last four
     * edges, matching the groups the no-arg constructor fills.
     */
    public ShapeSpec toFieldBundle() {
        ShapeSpec bundle = new ShapeSpec(0);
        bundle.topLeftCorner = (PrefsUtils) this.originalJsonKey;
        bundle.topRightCorner = (PrefsUtils) this.signatureKey;
        bundle.bottomRightCorner = (PrefsUtils) this.pendingPurchaseKey;
        bundle.bottomLeftCorner = (PrefsUtils) this.context;
        bundle.topLeftSize = (SizeSpec) this.purchaseListeners;
        bundle.topRightSize = (SizeSpec) this.callbackQueue;
        bundle.bottomRightSize = (SizeSpec) this.pendingCallbacks;
        bundle.bottomLeftSize = (SizeSpec) this.pendingErrorFlagKey;
        bundle.topEdge = (EdgeSpec) this.errorKey;
        bundle.rightEdge = (EdgeSpec) this.billingListener;
        bundle.bottomEdge = (EdgeSpec) this.deliveryInProgress;
        bundle.leftEdge = (EdgeSpec) this.extraHolder;
        return bundle;
    }

    /**
     * Logs the current listener on every read, null included.
     */
    public PurchaseCallback getBillingListener() {
        LogHolder.get().debug("BillingCallBackHolder getBillingListener:" + ((PurchaseCallback) this.billingListener));
        return (PurchaseCallback) this.billingListener;
    }

    /**
     * Returns a pair of the success flag and the stored purchase, or false and null when nothing
     * is stored.
     */
    public ValuePair loadStoredPurchase() {
        try {
            Purchase purchase;
            RadarApp app = (RadarApp) this.context;
            String originalJson = PrefsUtils.getString(app, (String) this.originalJsonKey, "");
            String signature = PrefsUtils.getString(app, (String) this.signatureKey, "");
            // A Purchase is built only when both JSON and signature are non-empty, since blanks
            // mean the entry was cleared.
            if (originalJson.length() > 0 && signature.length() > 0) {
                purchase = new Purchase(originalJson, signature);
            } else {
                purchase = null;
            }

            LogHolder.get().debug("BillingCallBackHolder getPurchaseData: purchase = " + purchase);
            boolean success = false;
            String orderId = purchase != null ? purchase.getOrderId() : null;
            if (orderId != null && orderId.length() != 0) {
                String id = purchase != null ? purchase.getOrderId() : null;

                // Reads the flag that storePurchase wrote under the order id.
                success = PrefsUtils.getBoolean(app, id);

            }
            ValuePair pair = new ValuePair(success, purchase);
            return pair;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public synchronized void deliverPendingPurchases() {
        RadarApp app = (RadarApp) this.context;
        boolean hasPendingPurchase = PrefsUtils.getBoolean(app, (String) pendingPurchaseKey);
        boolean isError = PrefsUtils.getBoolean(app, (String) pendingErrorFlagKey);
        // With neither flag set, the method returns early and does not call clearPending.
        if (!hasPendingPurchase && !isError) {
            return;
        }
        if (hasPendingPurchase) {
            // Each flag is cleared before its value is delivered, so a repeated call does not post
            // the same purchase or error twice.
            PrefsUtils.putBoolean(app, (String) pendingPurchaseKey, false);
            ValuePair result = loadStoredPurchase();
            boolean succeeded = (Boolean) result.first;
            Purchase purchase = (Purchase) result.second;
            LogHolder.get().debug("BillingCallBackHolder tryDeliverPendingCrossProcessPurchase: success=" + succeeded + ", purchase=" + purchase);
            if (purchase != null) {
                // Posting to the main looper makes PurchaseRunnable run on the main thread;
                // without a stored purchase, nothing is posted but the stored JSON and signature
                // are still blanked.
                new Handler(Looper.getMainLooper()).post(new PurchaseRunnable(this, succeeded, purchase, 1));
            }
            PrefsUtils.putString(app, (String) originalJsonKey, "");
            PrefsUtils.putString(app, (String) signatureKey, "");
        }
        if (isError) {
            PrefsUtils.putBoolean(app, (String) pendingErrorFlagKey, false);
            String str = PrefsUtils.getString(app, (String) errorKey, "");
            // The error text is blanked once read, and an empty text is not posted.
            PrefsUtils.putString(app, (String) errorKey, "");
            if (str != null && str.length() != 0) {
                LogHolder.get().debug("BillingCallBackHolder tryDeliverPendingCrossProcessPurchase: deliver error=".concat(str));
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(15, this, str));
            }
        }
        // Runs right after posting, before the posted runnables execute.
        clearPending();
    }

    /**
     * Runs the state check first, then requires a pipeline; the collector fills a new output
     * bundle from the request bundle.
     */
    public StageFuture buildSignalsTask(Bundle requestBundle) {
        ((StateChecker) this.extraHolder).check();
        TaskPipeline pipeline = (TaskPipeline) this.pendingPurchaseKey;
        Objects.requireNonNull(pipeline);
        Bundle outBundle = new Bundle();
        ChainedFuture collected = ((SignalCollector) this.errorKey).collect(requestBundle, outBundle);
        ImmediateFuture source = TaskPipeline.defaultSource;
        List emptyList = Collections.EMPTY_LIST;
        PipelineStage stage = PipelineStage.SIGNALS;
        // The SIGNALS stage uses the pipeline's default source and no input futures.
        return new StageBuilder(pipeline, stage, null, source, emptyList, collected).build();
    }

    /**
     * Shape role: four default corners, four zero-sized FloatSizes and four default edges.
     */
    public PurchaseCallbackHolder() {
        originalJsonKey = new DefaultCorner();
        signatureKey = new DefaultCorner();
        pendingPurchaseKey = new DefaultCorner();
        context = new DefaultCorner();
        purchaseListeners = new FloatSize(0.0F);
        callbackQueue = new FloatSize(0.0F);
        pendingCallbacks = new FloatSize(0.0F);
        pendingErrorFlagKey = new FloatSize(0.0F);
        errorKey = new EdgeSpec();
        billingListener = new EdgeSpec();
        deliveryInProgress = new EdgeSpec();
        extraHolder = new EdgeSpec();
    }

    /**
     * Leaves every field null, so build reports each required field that is not assigned
     * afterwards.
     */
    public PurchaseCallbackHolder(int unused) {}

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
