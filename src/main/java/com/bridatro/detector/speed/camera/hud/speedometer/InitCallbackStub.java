/*
 * Receives the ads initialization callback over Binder and passes the adapter status list to one
 * of two targets. dispatchTransaction reads the list from the request parcel and hands it to
 * onInitialized. Kind 0 forwards the list to an InitializationReceiver. Kind 1 marks an
 * AdsInitializer as done and notifies the listeners that were waiting on it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Parcel;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbst;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InitCallbackStub extends BinderStub implements InitializationCallback {
    public int kind;
    public Object target;

    public InitCallbackStub(InitializationReceiver receiver) {
        this();
        this.kind = 0;
        this.target = receiver;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any transaction code other than 1 returns false without reading the parcel.
        if (i != 1) {
            return false;
        }
        ArrayList list = parcel.createTypedArrayList(zzbst.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onInitialized(list);
        // The no-exception reply is written only after onInitialized returns.
        parcel2.writeNoException();
        return true;
    }

    public InitCallbackStub(AdsInitializer initializer) {
        this();
        this.kind = 1;
        Objects.requireNonNull(initializer);
        this.target = initializer;
    }

    @Override
    public final void onInitialized(List list) {
        switch (this.kind) {
            case 0:
                ((InitializationReceiver) this.target).deliver(list);
                return;
            default:
                AdsInitializer initializer = (AdsInitializer) this.target;
                ArrayList<OnInitializationCompleteListener> arrayList;
                // Flags and the listener list change together under the lock; the list is copied
                // and then cleared, so each waiting listener is taken by this callback once.
                synchronized (initializer.lock) {
                    initializer.initializing = false;
                    initializer.initialized = true;
                    arrayList = new ArrayList<>(initializer.pendingListeners);
                    initializer.pendingListeners.clear();
                }
                // The status is built and the listeners run after the lock is released, so no
                // listener runs while the lock is held.
                AdapterInitStatus status = AdsInitializer.toInitializationStatus(list);
                for (OnInitializationCompleteListener listener : arrayList) {
                    listener.onInitializationComplete(status);
                }
                return;
        }
    }

    public InitCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }
}
