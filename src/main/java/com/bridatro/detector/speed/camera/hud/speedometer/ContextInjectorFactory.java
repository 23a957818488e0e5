/*
 * Wraps one Context in two roles. injectMembers passes the Context to a target, which must be a
 * ContextConsumer or the cast throws. get builds a new ContextClient around the Context on every
 * call and returns it wrapped in a ClientHolder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

public final class ContextInjectorFactory implements MembersInjector, Provider {
    public final Context context;

    public ContextInjectorFactory(Context context) {
        this.context = context;
    }

    @Override
    public void injectMembers(Object target) {
        ContextConsumer consumer = (ContextConsumer) target;
        consumer.attachContext(this.context);
    }

    @Override
    public Object get() {
        Object m = ModuleSettings.defaults;
        ApiSettings s = ApiConstants.contextApi;
        Dispatcher d = Dispatcher.DEFAULT;
        ContextClient c = new ContextClient(this.context, ExecutorSource.executor, s, d);
        ClientHolder h = new ClientHolder(c);
        return h;
    }
}
