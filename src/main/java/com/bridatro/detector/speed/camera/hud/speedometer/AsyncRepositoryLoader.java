/*
 * Supplies an asynchronous load task built from injected collaborators. getTask reads config on
 * the executor, then passes the result through two chained steps and one mapping step, each given
 * this loader, and recovers from LoadException with a fixed handler. The lighter steps run on
 * InlineExecutor, while the last chained step goes back to the executor. createEntry is a separate
 * helper that builds a SignalMessage carrying only a state.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AsyncRepositoryLoader
        implements TaskProvider {

    public final Context appContext;
    public final ConfigStore configProvider;
    public final Clock timeProvider;
    public final EventLogger eventLogger;
    public final ExecutorService executor;
    public final DataLoader dataLoader;
    public final CacheStore cacheStore;

    public AsyncRepositoryLoader(Context context, ConfigStore aSharedPreferencesFactory, Clock aDeviceInformation, EventLogger aMainThreadExecutor, ExecutorService anExecutorService, DataLoader aDataFetcher, CacheStore aDataStoreDao) {
        this.appContext = context;
        this.configProvider = aSharedPreferencesFactory;
        this.timeProvider = aDeviceInformation;
        this.eventLogger = aMainThreadExecutor;
        this.executor = anExecutorService;
        this.dataLoader = aDataFetcher;
        this.cacheStore = aDataStoreDao;
    }

    public static SignalMessage createEntry(int state) {
        SignalRecordBuilder builder = SignalMessage.newBuilder();
        builder.setState(state);
        return (SignalMessage) builder.build();
    }

    @Override
    public final Task3 getTask() {
        Task3 settings = FutureWrapper.wrap(FutureUtils.submit(this.executor, new ConfigCallable(configProvider, 8)));
        settings = FutureUtils.chain(settings, new Task2(this, 1), InlineExecutor.INSTANCE);
        settings = FutureUtils.map(settings, new Mapper(this, 16), InlineExecutor.INSTANCE);
        settings = FutureUtils.chain(settings, new Task2(this, 0), this.executor);
        // The catching step is added last so that it wraps the whole chain built above it.
        settings = FutureUtils.catching(settings, LoadException.class, ErrorHandler2.HANDLER, InlineExecutor.INSTANCE);
        eventLogger.log(15202, settings);
        return settings;
    }
}
