/*
 * Sends ad service requests across a Binder connection. Every method follows the same pattern: get
 * a parcel from BinderBase through obtainParcel, write the ObjectWrapper as an interface first,
 * append any extra argument, then call sendTransaction with a fixed code for that method. The
 * receiving side must read fields in the same order for the same code, so changing a code or the
 * argument order breaks the exchange.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcdf;

// Binder proxy: each call marshals its arguments and sends a fixed transaction code.
public final class AdServiceProxy extends BinderBase implements AdService
{
	@Override
	public final void notifyReady(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 13);
	}

	@Override
	public final void requestStop(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 4);
	}

	@Override
	public final void requestPause(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 6);
	}

	@Override
	public final void sendConfig(ObjectWrapper wrapper, zzcdf config) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		// The config parcelable is written after the wrapper, so the receiver of code 7 must read
		// it second.
		ParcelUtil.writeParcelable(parcel, config);
		sendTransaction(parcel, 7);
	}

	@Override
	public final void requestStart(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 1);
	}

	@Override
	public final void setLevel(ObjectWrapper wrapper, int i) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		// The int is written after the wrapper, matching the order in which the receiver of code 9
		// must read it.
		parcel.writeInt(i);
		sendTransaction(parcel, 9);
	}

	@Override
	public final void requestResume(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 11);
	}

	@Override
	public final void requestRefresh(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 3);
	}

	@Override
	public final void requestClose(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 8);
	}

	@Override
	public final void requestReset(ObjectWrapper wrapper) {
		Parcel parcel = obtainParcel();
		ParcelUtil.writeInterface(parcel, wrapper);
		sendTransaction(parcel, 5);
	}

	public AdServiceProxy(IBinder iBinder, String str, int i)
	{
		// The binder, string and int go unchanged to BinderBase, which holds the connection that
		// obtainParcel and sendTransaction use.
		super(iBinder, str, i);
	}
}
