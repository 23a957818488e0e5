// Stand-in for the billing library's scope holder: keeps the app's one BillingManager and its IO context.
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class AppScopes {
    public static final AppScopes INSTANCE = new AppScopes();
    public static final BillingManager billing = new BillingManager();

    private AppScopes() {
    }

    public CoroutineContext getIO() {
        return Dispatchers.getIO();
    }
}
