/*
 * Adapts the PackageChecker lifecycle callbacks to a RequestLoader built in the constructor.
 * start, pause and resume pass straight through. succeed and fail first clear the listener on the
 * adapter's current ad, if there is one, and clear the manager's current ad, and only then forward
 * to the loader. A finished load therefore leaves no listener and no current ad behind.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleAdWrapper extends PackageChecker {

    public final RequestLoader loader;
    public final AdapterAdWrapper adapterWrapper;
    public final AdLoadManager manager;

    public LifecycleAdWrapper(AdLoadManager adLoadManager, WeakReference weakReference, LoadParams loadParams, ExecutorQueue executorQueue, AdapterAdWrapper adapterAdWrapper) {
        super(0);
        this.manager = adLoadManager;
        this.adapterWrapper = adapterAdWrapper;
        // The activity reference must still be live here; if it has been cleared, get returns null
        // and this line throws NullPointerException. Only the application context is kept, through
        // a weak reference.
        Context applicationContext = ((Activity) weakReference.get()).getApplicationContext();
        WeakReference appContextReference = new WeakReference(applicationContext);
        // A new flag that starts false is handed to the loader.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.loader = new RequestLoader(adLoadManager, executorQueue, atomicBoolean, loadParams, appContextReference);
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.PackageChecker
    public final void start() {
        this.loader.start();
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.PackageChecker
    public final void succeed() {
        AdapterAdWrapper adapterAdWrapper = this.adapterWrapper;
        // The callback listener is cleared only when the adapter has a current ad.
        if (adapterAdWrapper.getCurrent() != null) {
            adapterAdWrapper.getCurrent().callback.listener = null;
        }
        this.manager.currentAd = null;
        this.loader.succeed();
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.PackageChecker
    public final void fail(LoadError loadError) {
        AdapterAdWrapper adapterAdWrapper = this.adapterWrapper;
        if (adapterAdWrapper.getCurrent() != null) {
            adapterAdWrapper.getCurrent().callback.listener = null;
        }
        this.manager.currentAd = null;
        this.loader.fail(loadError);
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.PackageChecker
    public final void pause() {
        this.loader.pause();
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.PackageChecker
    public final void resume() {
        this.loader.resume();
    }
}
