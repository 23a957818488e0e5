/*
 * Runs one block as a launched job in a scope built from the parent context plus this object, and
 * also serves as an exception-handler element of that context. start launches the block after
 * cancelling any job still held. cancel and cancelJob each cancel the held job and clear the
 * reference, so start can run again later. A failure reaching handleException is reported through
 * any ExceptionElement in the failing context, then passed to the parent context's handler, or
 * rethrown when there is none.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CancellationException;

public final class LifecycleScopeJob implements JobController, ExceptionHandler {

    public final CoroutineContextValue parentContext;

    public final FoldFunction block;

    public final ScopeContextHolder scope;

    public LaunchedJob job;

    public LifecycleScopeJob(CoroutineContextValue parent, FoldFunction block) {
        this.parentContext = parent;
        this.block = block;
        // The scope's context is the parent plus this element, whose key, from getKey, is
        // DispatcherHolder.KEY.
        this.scope = ScopeContextFactory.create(parent.plus(this));
    }

    @Override
    public final void cancel() {
        CancellableTask job = this.job;
        if (job != null) {
            job.cancel(new CancellationException("The coroutine scope left the composition"));
        }
        // Cleared even when no job was held, so a later start never cancels an already cancelled
        // job.
        this.job = null;
    }

    @Override
    public final void cancelJob() {
        CancellableTask job = this.job;
        if (job != null) {
            job.cancel(new CancellationException("The coroutine scope left the composition"));
        }
        this.job = null;
    }

    @Override
    public final Object fold(Object initial, FoldFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return StringValidator.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return DispatcherHolder.KEY;
    }

    @Override
    public final void handleException(CoroutineContextValue context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        try {
            ExceptionElement exceptionElement = (ExceptionElement) context.get(ExceptionElement.KEY);
            if (exceptionElement != null) {
                PrefsNames.report(th, new ExceptionReporter(3, exceptionElement, this));
            }
            // The parent context is searched rather than the scope's, which holds this element
            // under the same key, so the exception moves upward instead of returning here.
            ExceptionHandler exceptionHandler = (ExceptionHandler) this.parentContext.get(DispatcherHolder.KEY);
            if (exceptionHandler == null) {
                throw th;
            }
            exceptionHandler.handleException(context, th);
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, the original throwable or the parent handler's own
            // failure, without wrapping it in another exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void start() {
        CancellableTask job = this.job;
        // The old job is cancelled before the new launch replaces the reference, so at most one
        // job started here stays held.
        if (job != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            job.cancel(exception);
        }
        this.job = Launcher.launch(this.scope, null, this.block, 3);
    }

    @Override
    public final CoroutineContextValue minusKey(ContextKey key) {
        return StringValidator.removeElement(this, key);
    }

    @Override
    public final CoroutineContextValue plus(CoroutineContextValue context) {
        return StringValidator.combine(this, context);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
