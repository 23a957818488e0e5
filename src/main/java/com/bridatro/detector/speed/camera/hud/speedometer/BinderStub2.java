/*
 * Handles incoming Binder transactions for RemoteInterface. The descriptor query gets the
 * interface descriptor as its reply. Code 1 reads an int and an optional Bundle from the parcel
 * and reports the call as handled. Every other code goes to Binder's default handling.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BinderStub2 extends Binder implements RemoteInterface {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // Codes from 1 up to, but not including, 0x1000000 are the user call range, so the
        // caller's interface token is checked before any payload is read.
        if (code >= 1 && code < 0x1000000) {
            data.enforceInterface(RemoteInterface.DESCRIPTOR);
        }

        if (code == INTERFACE_TRANSACTION) { // 0x5f4e5446

            reply.writeString(RemoteInterface.DESCRIPTOR);

            return true;

        }

        else if (code == (DEFAULT_CODE + 1)) { // 0x01

            int intValue = data.readInt();

            // 检查是否存在Bundle对象
            int bundleExists = data.readInt();

            Bundle bundle = null;

            // A nonzero flag means a Bundle follows in the parcel; zero leaves bundle null and
            // reads nothing more.
            if (bundleExists != 0) {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                bundle = creator.createFromParcel(data);
            }

            // Nothing is written to reply for code 1.
            return true;

        }

        else {

            return super.onTransact(code, data, reply, flags);

        }

    }

}
