/*
 * Receives remote calls for a tabs callback interface over Binder and handles them on the main
 * thread. onTransact checks the interface token, reads each call's arguments in the fixed order
 * the sender wrote them, and posts a task carrying this binder and those arguments to a
 * main-looper handler. Code 7 alone calls the callback on the binder thread, because its Bundle
 * result has to go into the reply. With no callback, arguments are still read but nothing is
 * posted.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackBinder extends Binder implements TabsCallbackInterface {
    /**
     * Bound to the main looper when built, so posted tasks run on the main thread whatever binder
     * thread made the call.
     */
    public final Handler mainHandler;
    public final TabsCallback callback;

    public CallbackBinder(TabsCallback callback) {
        this.callback = callback;
        // Registers this object as the local implementation, so a same-process lookup of the
        // descriptor gets it directly.
        this.attachInterface(this, TabsCallbackInterface.DESCRIPTOR);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = TabsCallbackInterface.DESCRIPTOR;
        // Calls from FIRST_CALL_TRANSACTION up to LAST_CALL_TRANSACTION must carry the interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            // This code is above the range checked earlier, so it is answered without an interface
            // token.
            reply.writeString(descriptor);
            return true;
        }

        Handler mainHandler = this.mainHandler;
        TabsCallback callback = this.callback;
        switch (code) {
            // Reads an int then an optional Bundle. A null callback breaks out to the final return
            // without posting or writing a reply.
            case 2: {
                int navigationEvent = data.readInt();
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new IndexedBundleTask(this, navigationEvent, extras, 4));
                return true;
            }
            case 3: {
                String callbackName = data.readString();
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new NamedBundleTask(this, callbackName, extras, 0));
                return true;
            }
            // Cases 4 and 5 differ from the others: they write a no-exception reply even when no
            // callback is set.
            case 4: {
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    mainHandler.post(new BundleDispatchTask(this, extras, 0));
                }

                reply.writeNoException();
                return true;
            }
            case 5: {
                String message = data.readString();
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    mainHandler.post(new NamedBundleTask(this, message, extras, 1));
                }

                reply.writeNoException();
                return true;
            }
            case 6: {
                int relation = data.readInt();
                Uri requestedOrigin = (Uri) ParcelReader.readTyped(data, Uri.CREATOR);
                boolean validated = data.readInt() != 0;
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new ValidationResultTask(this, relation, requestedOrigin, validated, extras));
                return true;
            }
            // Runs the callback synchronously. The reply is a no-exception marker, then 1 followed
            // by the Bundle, or just 0 for a null result or a missing callback.
            case 7: {
                String callbackName = data.readString();
                Bundle args = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                Bundle result;
                if (callback == null) {
                    result = null;
                } else {
                    result = callback.extraCallbackWithResult(callbackName, args);
                }

                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                    return true;
                }

                reply.writeInt(0);
                return true;
            }
            // Height is read before width; the sender must write them in that order.
            case 8: {
                int height = data.readInt();
                int width = data.readInt();
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new ActivityResizeTask(this, height, width, extras));
                return true;
            }
            case 9: {
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new BundleNotifyTask(this, extras, 1));
                return true;
            }
            // Reads four edge ints and a state int before the optional Bundle.
            case 10: {
                int left = data.readInt();
                int top = data.readInt();
                int right = data.readInt();
                int bottom = data.readInt();
                int state = data.readInt();
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new ActivityLayoutTask(this, left, top, right, bottom, state, extras));
                return true;
            }
            case 11: {
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new BundleDispatchTask(this, extras, 1));
                return true;
            }
            case 12: {
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }

                mainHandler.post(new BundleNotifyTask(this, extras, 0));
                return true;
            }
            // Unknown codes fall through to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }

        // Reached only via break when the callback is null, so the call still reports as handled
        // even though nothing was posted.
        return true;
    }
}
