// Stand-in for the billing library's client holder: makes sure the BillingManager exists before it is read.
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class BillingClientHolder {
    private BillingClientHolder() {
    }

    public static void ensureInitialized() {
        if (AppScopes.billing == null) {
            throw new IllegalStateException("billing not created");
        }
    }
}
