/*
 * Stateless ScopeProvider singleton whose coroutine context is always ContextDefaults.DEFAULT.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class GlobalScope implements ScopeProvider {
    public static final GlobalScope INSTANCE = new GlobalScope();

    @Override
    public final ScopeContext getCoroutineContext() {
        return ContextDefaults.DEFAULT;
    }
}
