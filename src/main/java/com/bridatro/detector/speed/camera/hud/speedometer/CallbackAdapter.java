/*
 * A SuspendBlock whose invoke does one of two jobs chosen by kind. Kind 0 builds a ProducerBuilder
 * with a fresh id and the two stored blocks. Every other kind removes the stored callback from the
 * stored registry and returns UnitValue.INSTANCE.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;

public final class CallbackAdapter implements SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long id;
                Scope scope = (Scope) obj;
                // Reading and bumping the shared counter under IdGenerator.lock keeps ids distinct
                // across threads; for example, nextId 7 yields id 7 and leaves 8.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId;
                    IdGenerator.nextId = 1 + id;
                }
                SuspendBlock suspendBlock = (SuspendBlock) this.first;
                SuspendBlock suspendBlock2 = (SuspendBlock) this.second;
                return new ProducerBuilder(id, scope, suspendBlock, suspendBlock2);
            default:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.first;
                Object registryLock = callbackRegistry.lock;
                Callback callback = (Callback) this.second;
                // Removal happens under the registry's own lock object.
                synchronized (registryLock) {
                    ((ArrayList) callbackRegistry.callbacks).remove(callback);
                }
                return UnitValue.INSTANCE;
        }
    }
}
