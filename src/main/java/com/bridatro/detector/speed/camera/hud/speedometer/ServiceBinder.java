/*
 * Accepts intents only from callers running under this app's own uid. Each accepted intent runs on
 * the messaging service's executor. When its task completion source finishes, the result is
 * reported through a listener bound to the original envelope.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;

public final class ServiceBinder extends Binder {
    public final ServiceHolder callback;

    public ServiceBinder(ServiceHolder serviceHolder) {
        this.callback = serviceHolder;
    }

    public final void handleIntent(IntentEnvelope intentEnvelope) {
        // A caller with any other uid gets a SecurityException before any work is queued.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Intent intent = intentEnvelope.intent;
        FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.callback.service;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        firebaseMessagingService.executor.execute(new DispatchTask(7, firebaseMessagingService, intent, taskCompletionSource));
        taskCompletionSource.getTask().addOnCompleteListener(new CompletionHandler(1), new ResultHandler(intentEnvelope, 16));
    }
}
