/*
 * Merges every received bundle into one Bundle and notifies the listeners after each merge.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

import java.util.Set;

public final class BundleCollector extends ObservableBase implements BundleReceiver {
    public final Bundle bundle = new Bundle();

    public BundleCollector(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onDataReceived(Bundle bundle, String str) {
        this.bundle.putAll(bundle);
        notifyListeners(ListenerEvents.bundleUpdated);
    }
}
