/*
 * Describes how to bind to the Play services phenotype service: the interface descriptor and start
 * action used to reach it, the minimum Play services APK version and the API features it needs.
 * asInterface turns the connected binder into a usable interface, reusing an object from the same
 * process when one is registered. Connection handling itself is left to BaseServiceClient.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeServiceClient extends BaseServiceClient {
    public PhenotypeServiceClient(Context context, Looper looper, int clientSettings, ClientSettings callback, BundleCallback connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, clientSettings, callback, connectionCallbacks, failedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ScopeContextFactory.phenotypeFeatures;
    }

    /**
     * A null binder yields null. A local object of the right class is reused; otherwise a new
     * ClientStub proxy for the same descriptor is built.
     */
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null)
            return null;

        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return (IInterface) (local instanceof ClientStub ? (ClientStub) local : new ClientStub(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 7));
    }
}
