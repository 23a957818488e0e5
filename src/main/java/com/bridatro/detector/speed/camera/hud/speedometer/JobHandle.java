/*
 * A handle on a cancellable job: start, cancel with a cause, query active or cancelled state,
 * join, attach children, and register completion handlers that return disposable registrations.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.CancellationException;

public interface JobHandle extends ContextElement {
    void cancel(CancellationException cause);

    Disposable registerCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener listener);

    CancellationException getCancellationException();

    ChildHandle attachChild(ChildJob child);

    Disposable invokeOnCompletion(CompletionHandler handler);

    boolean isActive();

    boolean isCancelled();

    Object join(ResumeCallback callback);

    boolean start();
}
