/*
 * Acts as a task callback, a binder call handler or a provider, depending on how it was
 * constructed. kind and dependency are fixed at construction. Each method casts dependency to a
 * different type, so an instance works only with the method that matches its constructor. The
 * ServiceContext constructor builds a chain of memoized providers: service, binder, module, a
 * composite of binder and module, and a scoped factory on top, which becomes the dependency.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskProvider implements TaskCallback, TaskExecutorCallback, Provider {
    public final int kind;
    public final Object dependency;

    public ScheduledTaskProvider(ServiceContext ctx) {
        this.kind = 4;

        ServiceDelegate delegate = new ServiceDelegate(ctx);
        CachedProvider serviceProvider = ProviderFactory.memoize(new ServiceFactory(delegate));
        CachedProvider binderProvider = ProviderFactory.memoize(new BinderFactory(delegate, serviceProvider, 22, false));
        CachedProvider moduleProvider = ProviderFactory.memoize(new DelegateModule(delegate, 22));
        CachedProvider compositeProvider = ProviderFactory.memoize(new CompositeProvider(binderProvider, moduleProvider, delegate));
        this.dependency = ProviderFactory.memoize(new ScopedFactory(compositeProvider, 26));
    }

    @Override
    public void onTask(Object target) {
        // Kind 0 calls refresh on the target as a ServiceTarget; every other kind passes
        // dependency, as a ServiceRequest, to the target's onRequest.
        switch (this.kind) {
            case 0:
                ServiceTarget srv = (ServiceTarget) target;
                int flags = ServiceConstants.defaultFlags;
                boolean enabled = ((ServiceState) this.dependency).enabled;
                srv.refresh();
                break;
            default:
                ServiceCallback cb = (ServiceCallback) target;
                cb.onRequest((ServiceRequest) this.dependency);
                break;
        }
    }

    /**
     * Wraps the ContextClient dependency and the TaskCompletionSource in a ResultCallback, writes
     * it into a parcel from the service proxy as an interface, and sends it with transaction code
     * 27.
     */
    @Override
    public void accept(Object sink, Object result) {
        TaskCompletionSource src = (TaskCompletionSource) result;
        ClientHost host = (ClientHost) sink;
        ParcelProxy proxy = (ServiceBinderProxy) host.getService();

        ContextClient client = (ContextClient) this.dependency;
        ResultCallback cb = new ResultCallback(client, src);

        Parcel p = proxy.obtainData();
        ParcelWriter.writeInterface(p, cb);
        proxy.transact(p, 27);
    }

    /**
     * Schedules a new ScheduledTask 10000 ms (10 seconds) ahead on the executor taken from the
     * dependency provider, and returns the task paired with its future.
     */
    @Override
    public Object get() {
        Object sched = ((Provider) this.dependency).get();
        ScheduledExecutor e = (ScheduledExecutor) sched;

        TaskFunction fn = TaskFunction.INSTANCE;
        ScheduledTask t = new ScheduledTask(fn);

        ScheduledFuture future = e.executor.schedule(t, 10000L, TimeUnit.MILLISECONDS);
        ScheduledResult wrapper = new ScheduledResult(t, future);
        return wrapper;
    }

    public ScheduledTaskProvider(Object dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    /**
     * Used by onTask's default branch, which takes this request as the dependency.
     */
    public ScheduledTaskProvider(ServiceHost host, ServiceRequest request) {
        this.kind = 2;
        this.dependency = request;
    }
}
