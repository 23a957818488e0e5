// Stand-in for the billing library's scope holder: keeps the app's one BillingManager.
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class AppScopes {
    public static final BillingManager billing = new BillingManager();

    private AppScopes() {
    }
}
