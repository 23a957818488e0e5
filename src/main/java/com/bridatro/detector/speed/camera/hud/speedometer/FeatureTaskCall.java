/*
 * Runs one listener register or unregister request against a ClientConnection and reports the
 * outcome through a TaskCompletionSource. The register form holds a ListenerEntry and the
 * unregister form holds a ListenerId. The feature, auto-resolve and method-key queries read the
 * entry directly in register mode, but look it up in the connection's listeners map in unregister
 * mode. run calls execute, which either records the entry in that map after starting the remote
 * register call, or removes it before starting the remote unregister call. The map is state shared
 * by every call on the connection, so the order of these calls changes what the queries see.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureTaskCall extends ApiCall {
    /**
     * Completed only through trySet calls, so whichever outcome arrives first stands and later
     * ones are dropped.
     */
    public final TaskCompletionSource completionSource;
    /**
     * 0 means a register call keyed by a ListenerEntry and 1 an unregister call keyed by a
     * ListenerId; every switch treats any non-zero value as unregister.
     */
    public int mode;
    public Object key;

    /**
     * Register form: passes 3 to ApiCall and keeps the entry itself, so the queries never need the
     * map.
     */
    public FeatureTaskCall(ListenerEntry key, TaskCompletionSource source) {
        this(3, source);
        this.mode = 0;
        this.key = key;
    }

    /**
     * Unregister form: passes 4 and keeps only the id, so the queries depend on the entry still
     * being in the connection's map.
     */
    public FeatureTaskCall(ListenerId key, TaskCompletionSource source) {
        this(4, source);
        this.mode = 1;
        this.key = key;
    }

    private void onRegisterResult(ExecutorHolder executor, boolean success) {
    }

    private void onUnregisterResult(ExecutorHolder executor, boolean success) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        switch (this.mode) {
            case 0:
                return (Feature[]) ((ListenerEntry) this.key).registration.features;
            default:
                // This reads the live map, so it yields null once execute has removed the entry
                // for this id.
                ListenerEntry entry = (ListenerEntry) connection.listeners.get((ListenerId) this.key);
                return entry == null ? null : (Feature[]) entry.registration.features;
        }
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection connection) {
        boolean result;
        int currentMode = this.mode;
        Object target = this.key;
        switch (currentMode) {
            case 0:
                result = ((ListenerEntry) target).registration.autoResolveMissingFeatures;
                break;
            default:
                ListenerEntry entry = (ListenerEntry) connection.listeners.get((ListenerId) target);
                // An id with no entry in the map never auto-resolves.
                if (entry == null || !entry.registration.autoResolveMissingFeatures) {
                    result = false;
                } else {
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public final int getMethodKey(ClientConnection connection) {
        int result;
        int currentMode = this.mode;
        Object target = this.key;
        switch (currentMode) {
            case 0:
                result = ((ListenerEntry) target).registration.methodKey;
                break;
            default:
                ListenerEntry entry = (ListenerEntry) connection.listeners.get((ListenerId) target);
                if (entry != null) {
                    result = entry.registration.methodKey;
                    break;
                } else {
                    // -1 is returned when the id has no entry in the map.
                    result = -1;
                    break;
                }
        }
        return result;
    }

    @Override
    public final void failWithStatus(Status status) {
        this.completionSource.trySetException(new StatusApiException(status));
    }

    @Override
    public final void failWithException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void onResult(ExecutorHolder executor, boolean success) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            // Lets the remote exceptions that execute may rethrow unchecked be caught below.
            if (false) {
                throw (DeadObjectException) null;
            }
            // A dead binder fails the task and is rethrown so the caller sees the lost connection;
            // other remote errors only fail the task, and runtime errors go into the task
            // unchanged.
            execute(connection);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.statusFrom(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(ApiCall.statusFrom(e2));
        } catch (RuntimeException e3) {
            this.completionSource.trySetException(e3);
        }
    }

    public final void execute(ClientConnection connection) {
        switch (this.mode) {
            case 0:
                ListenerEntry entry = (ListenerEntry) this.key;
                RegistrationSpec registration = entry.registration;
                ((RemoteCall) ((RegistrationMethods) registration.methods).registerCall).accept(connection.client, this.completionSource);
                ListenerId listenerKey = ((ListenerContainer) registration.listenerContainer).key;
                // The entry is tracked only when its container has a key; without one, a later
                // unregister by id cannot find it.
                if (listenerKey != null) {
                    connection.listeners.put(listenerKey, entry);
                    return;
                }
                return;
            default:
                // The entry is removed before the remote call starts, so a second unregister with
                // the same id finds nothing and resolves to FALSE.
                ListenerEntry removed = (ListenerEntry) connection.listeners.remove((ListenerId) this.key);
                if (removed != null) {
                    ((RemoteCall) ((RegistrationMethods) removed.unregistration.methods).unregisterCall).accept(connection.client, this.completionSource);
                    ((ListenerContainer) removed.registration.listenerContainer).key = null;
                    return;
                }
                // With no registered entry, no remote call is made and the task completes at once
                // with FALSE.
                this.completionSource.trySetResult(Boolean.FALSE);
                return;
        }
    }

    public FeatureTaskCall(int i, TaskCompletionSource source) {
        super(i);
        this.completionSource = source;
    }
}
