/*
 * Client side of a Binder interface for a native ad mapper. Each method fills a request parcel
 * from obtainParcel and sends it under a fixed transaction code. Getters call transactForReply,
 * read one value from the reply, recycle the reply parcel and return the value, while calls with
 * no result use transact. The codes are not in method order, so each code must stay paired with
 * its method to match the remote side's numbering.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BinderBase implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 6);
    }

    @Override
    public final NativeImage asInterface() {
        // Code 5 returns a binder that NativeImageStub turns into an interface; the value is read
        // before recycling, since a recycled parcel must not be read again.
        Parcel transactForReply = transactForReply(obtainParcel(), 5);
        NativeImage asInterface = NativeImageStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final String getAdvertiser() {
        // String getters follow this path; readString returns null when the remote side wrote a
        // null string.
        Parcel transactForReply = transactForReply(obtainParcel(), 4);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel transactForReply = transactForReply(obtainParcel(), 6);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() {
        Parcel transactForReply = transactForReply(obtainParcel(), 7);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel transactForReply = transactForReply(obtainParcel(), 3);
        // List elements are unparceled with ParcelUtil's class loader.
        ArrayList readArrayList = transactForReply.readArrayList(ParcelUtil.classLoader);
        transactForReply.recycle();
        return readArrayList;
    }

    @Override
    public final String getPrice() {
        Parcel transactForReply = transactForReply(obtainParcel(), 10);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final String getStore() {
        Parcel transactForReply = transactForReply(obtainParcel(), 9);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() {
        Parcel transactForReply = transactForReply(obtainParcel(), 8);
        double readDouble = transactForReply.readDouble();
        transactForReply.recycle();
        return readDouble;
    }

    @Override
    public final Bundle getExtras() {
        Parcel transactForReply = transactForReply(obtainParcel(), 16);
        // The Bundle is read through ParcelUtil.readParcelable with Bundle.CREATOR.
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }

    @Override
    public final boolean hasCustomClickHandler() {
        Parcel transactForReply = transactForReply(obtainParcel(), 17);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Booleans travel as ints: 0 reads as false, and any nonzero value, such as 1 or 2, reads
        // as true.
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel transactForReply = transactForReply(obtainParcel(), 18);
        ClassLoader classLoader = ParcelUtil.classLoader;
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        // Unlike the other getters, the reply goes straight to ListCopier.unwrap with no recycle
        // call in this method.
        return ListCopier.unwrap(transactForReply(obtainParcel(), 15));
    }

    @Override
    public final ObjectWrapper getOverrideImage() {
        return ListCopier.unwrap(transactForReply(obtainParcel(), 14));
    }

    @Override
    public final ObjectWrapper getMediaView() {
        return ListCopier.unwrap(transactForReply(obtainParcel(), 13));
    }

    @Override
    public final AdSurface getVideoController() {
        Parcel transactForReply = transactForReply(obtainParcel(), 11);
        // The video controller and media content both come back as binders, each turned into an
        // interface by its own stub.
        AdSurface asInterface = AdSurfaceStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final IdentifierInterface getMediaContent() {
        Parcel transactForReply = transactForReply(obtainParcel(), 12);
        IdentifierInterface asInterface = IdentifierStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        Parcel transactForReply = transactForReply(obtainParcel(), 25);
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final float getCurrentTime() {
        // Float getters read exactly one float from the reply; codes 23, 24 and 25 each belong to
        // one getter.
        Parcel transactForReply = transactForReply(obtainParcel(), 23);
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final float getAspectRatio() {
        Parcel transactForReply = transactForReply(obtainParcel(), 24);
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final String getHeadline() {
        Parcel transactForReply = transactForReply(obtainParcel(), 2);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        // The wrapper is written into the request parcel, and no reply is read for this call.
        ParcelUtil.writeWrapper(obtainParcel, objectWrapper);
        transact(obtainParcel, 20);
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeWrapper(obtainParcel, objectWrapper);
        transact(obtainParcel, 22);
    }

    @Override
    public final void recordImpression() {
        transact(obtainParcel(), 19);
    }

    @Override
    public final void updateViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        // The three wrappers are written in argument order, which must match the order the remote
        // side reads them.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeWrapper(obtainParcel, objectWrapper);
        ParcelUtil.writeWrapper(obtainParcel, objectWrapper2);
        ParcelUtil.writeWrapper(obtainParcel, objectWrapper3);
        transact(obtainParcel, 21);
    }

    @Override
    public final void destroy() {
        // Takes no arguments, so an empty request parcel is sent under code 26.
        transact(obtainParcel(), 26);
    }
}
