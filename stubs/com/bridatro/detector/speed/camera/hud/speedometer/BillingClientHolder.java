// Stand-in for the billing library's client holder: makes sure the BillingManager exists before it is read; the client is never ready (no Play Store here).
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.coroutines.CoroutineContext;

public final class BillingClientHolder {
    public static final String notReadyMessage = "billing client not ready";
    public static final BillingClientHolder instance = new BillingClientHolder();

    public boolean isReady;
    public final PurchaseRepository purchaseRepository = new PurchaseRepository();

    private BillingClientHolder() {
    }

    public static BillingClientHolder getInstance() {
        return instance;
    }

    public CoroutineContext exceptionHandler() {
        return BillingLaunchStandInsKt.getBillingExceptionHandler();
    }

    public static void ensureInitialized() {
        if (AppScopes.billing == null) {
            throw new IllegalStateException("billing not created");
        }
    }
}
