/*
 * One Handler.Callback shared by several unrelated owners. The handlerType given at construction
 * selects how the target object is cast and which message codes it understands. Each branch
 * returns true when it consumed the message and false to let the handler treat it as unhandled.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    public final Object target;
    /**
     * 0 frame loading, 1 pending queue, 2 listener registry, 3 action dispatch, 4 IPC replies; any
     * other value handles service connections.
     */
    public final int handlerType;

    public MessageDispatcher(Object root, int i) {
        this.handlerType = i;
        this.target = root;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.handlerType) {
            case 0:
                int i = message.what;
                FrameLoader frameLoader = (FrameLoader) this.target;
                // what 1 delivers a ready frame and is consumed; what 2 clears the target but
                // still returns false.
                if (i == 1) {
                    frameLoader.onFrameReady((FrameTarget) message.obj);
                    return true;
                }
                if (i == 2) {
                    frameLoader.requestManager.clear((FrameTarget) message.obj);
                }
                return false;
            case 1:
                if (message.what == 0) {
                    PendingQueue pendingQueue = (PendingQueue) this.target;
                    // what 0 with a null obj throws a NullPointerException while holding the
                    // queue's lock; any other what 0 drains tasks, and this branch always returns
                    // false.
                    if (message.obj == null) {
                        synchronized (pendingQueue.lock) {
                            throw new NullPointerException();
                        }
                    }
                    TaskDrainer.drain();
                }
                return false;
            case 2:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                IterationCallback crashlyticsReport = registry.iterationFinishedEvent;
                // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed
                // during delivery do not disturb this loop.
                Iterator it = ((CopyOnWriteArraySet<ListenerEntry>) registry.listeners).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ListenerEntry entry = (ListenerEntry) it.next();
                    // Released entries and entries with nothing pending are skipped.
                    if (!entry.released && entry.needsIterationFinishedEvent) {
                        EventFlags installationUUID = entry.flagsBuilder.build();
                        // The built flags are handed off and a fresh builder is set, so the next
                        // round starts with no flags.
                        entry.flagsBuilder = new FlagsBuilder(14);
                        entry.needsIterationFinishedEvent = false;
                        crashlyticsReport.invoke(entry.listener, installationUUID);
                    }
                    EventHandler eventHandler = registry.eventHandler;
                    // Stops early when another what-1 message is already queued on the event
                    // handler, leaving the remaining entries to that later run.
                    if (eventHandler.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            case 3:
                // what 1 to 4 each run one of the dispatcher's four actions; any other code is not
                // handled.
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                int w = message.what;
                switch (w) {
                    case 1:
                        ((PrimaryAction) dispatcher.primaryAction).run();
                        return true;
                    case 2:
                        ((SecondaryAction) dispatcher.secondaryAction).run();
                        return true;
                    case 3:
                        ((DeferredAction) dispatcher.deferredAction).run();
                        return true;
                    case 4:
                        ((CleanupAction) dispatcher.cleanupAction).run();
                        return true;
                    default:
                        return false;
                }
            case 4:
                // In IPC replies arg1 carries the request id.
                int what = message.arg1;
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    int length = String.valueOf(what).length();
                    new StringBuilder(length + 30);
                }
                IpcClient ipcClient = (IpcClient) this.target;
                PendingRequest request;
                // Lookup and removal happen under the client's lock, so a request is finished at
                // most once. A reply for an unknown id is consumed and ignored.
                synchronized (ipcClient) {
                    SparseArray sparseArray = ipcClient.pendingRequests;
                    request = (PendingRequest) sparseArray.get(what);
                    if (request == null) {
                        int length2 = String.valueOf(what).length();
                        new StringBuilder(length2 + 39);
                        return true;
                    }
                    sparseArray.remove(what);
                    ipcClient.checkIdle();
                }
                Bundle data = message.getData();
                // A reply flagged unsupported fails the request with code 8 whatever its type.
                if (data.getBoolean("unsupported", false)) {
                    request.fail(new RequestException(8, "Not supported by GmsCore", null));
                    return true;
                }
                switch (request.requestType) {
                    // A request of type 0 succeeds with a null result only when the reply carries
                    // its boolean flag set to true; otherwise it fails with code 8.
                    case 0:
                        if (!data.getBoolean("", false)) {
                            request.fail(new RequestException(8, "Invalid response to one way request", null));
                            return true;
                        } else {
                            request.finish(null);
                            return true;
                        }
                }
                // Every other request type finishes with the reply's data bundle, or Bundle.EMPTY
                // when it has none.
                Bundle bundle = data.getBundle("data");
                if (bundle == null) bundle = Bundle.EMPTY;
                request.finish(bundle);
                return true;
            default:
                int id_ = message.what;
                // what 0 releases a connection that has no clients left, what 1 handles a
                // connection in state 3, and any other what is not handled.
                if (id_ != 0) {
                    if (id_ != 1) return false;
                    ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                    synchronized (manager.connections) {
                        ServiceConfig config = (ServiceConfig) message.obj;
                        ServiceConnectionEntry entry = (ServiceConnectionEntry) manager.connections.get(config);
                        // A connection in state 3 is reported as disconnected, using a placeholder
                        // component name when none was recorded.
                        if (entry != null && entry.state == 3) {
                            new StringBuilder(String.valueOf(config).length() + 47);
                            new Exception();
                            ComponentName componentName = entry.componentName;
                            if (componentName == null) {
                                componentName = new ComponentName("com.google.android.gms", "unknown");
                            }
                            entry.onServiceDisconnected(componentName);
                            return true;
                        }
                        return true;
                    }
                } else {
                    ServiceConnectionManager manager2 = (ServiceConnectionManager) this.target;
                    synchronized (manager2.connections) {
                        ServiceConfig config2 = (ServiceConfig) message.obj;
                        ServiceConnectionEntry entry2 = (ServiceConnectionEntry) manager2.connections.get(config2);
                        if (entry2 != null && entry2.clients.isEmpty()) {
                            // A bound entry first drops any queued what-1 message for its config,
                            // then unbinds and moves to state 2.
                            if (entry2.bound) {
                                ServiceConfig entryConfig = entry2.config;
                                ServiceConnectionManager owner = entry2.manager;
                                owner.handler.removeMessages(1, entryConfig);
                                owner.connectionTracker.unbindService(owner.context, entry2);
                                entry2.bound = false;
                                entry2.state = 2;
                            }
                            // An entry with no clients is removed from the map whether or not it
                            // was bound.
                            manager2.connections.remove(config2);
                            return true;
                        }
                        return true;
                    }
                }
        }
    }
}
