package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CacheRequestTracker {
    public final boolean enabled;
    public final Scheduler scheduler;
    public final Policy policy;
    public final Store host;
    public final KeyTemplate source;

    // Guarded by "this"; keeps track of individual cache requests.
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public boolean cancelled;
    public long startTime;
    public long lastTick;

    /**
     * Constructs a new request tracker.
     *
     * @param host      The owner of the tracked requests; it also serves as the time source.
     * @param source    A {@link KeyTemplate} for the tracked cache request.
     * @param policy    A {@link Policy} for the tracked cache request.
     * @param scheduler A {@link Scheduler} for the tracked cache request.
     */
    public CacheRequestTracker(Store host,
                               KeyTemplate source,
                               Policy policy,
                               Scheduler scheduler) {
        this.host = host;
        this.source = source;
        this.enabled = (Boolean) SettingsRegistry.instance.flagStore.getValue(AdFlags.AdView);
        this.policy = policy;
        this.scheduler = scheduler;
    }

    /**
     * Registers every {@link AdState} that has a key for individual tracking.
     *
     * @param adStates A list of {@link AdState} instances.
     */
    public final synchronized void trackRequests(List adStates) {
        // The host has to be a TimeSource.
        ((TimeSource) host).getClass();
        startTime = SystemClock.elapsedRealtime();

        for (AdState adState : (List<AdState>) adStates) {
            final String key = adState.key;

            if (!TextUtils.isEmpty(key)) {
                final RequestEntry entry =
                        new RequestEntry(key, adState.priority, Integer.MAX_VALUE, 0L, null);
                entries.put(adState, entry);
            }
        }
    }

    /**
     * Schedules the tracking of an {@link AdState} once the given task completes.
     *
     * @param metadata An {@link EventDispatcher} holding the current request.
     * @param adState  The {@link AdState} to track.
     * @param tasks    A {@link Task3} to attach the follow-up work to.
     * @param callback A {@link Callback} handed to the follow-up work.
     */
    public final synchronized void scheduleRequest(EventDispatcher metadata,
                                                   AdState adState,
                                                   Task3 tasks,
                                                   Callback callback) {
        final Request request = (Request) metadata.payload.request;
        // The host has to be a TimeSource.
        ((TimeSource) host).getClass();
        final long queuedTime = SystemClock.elapsedRealtime();
        final String adIdentifier = adState.key;

        if (adIdentifier == null) {
            return;
        }

        entries.put(adState, new RequestEntry(adIdentifier, adState.priority, 9, 0L, null));
        final InitParams params = new InitParams(this,queuedTime,request,adState,adIdentifier,callback,metadata);
        final ActivityHookTask task = new ActivityHookTask(0, tasks, params);
        tasks.post(task, Schedulers.background);
    }

    /** Marks the tracked entry of the given {@link AdState} as stopped unless tracking was cancelled. */
    public final synchronized void markStopped(AdState adState) {
        final RequestEntry entry = (RequestEntry) entries.get(adState);

        if (entry == null || cancelled) {
            return;
        }

        entry.status = 8;
    }

    public final synchronized String summarize() {
        final ArrayList visited = new ArrayList<>();

        for (Object object : entries.entrySet()) {
            final Map.Entry tracked = (Map.Entry) object;
            final RequestEntry entry = (RequestEntry) tracked.getValue();
            if (entry.status != Integer.MAX_VALUE) {
                visited.add(entry.toString());
            }
        }

        return TextUtils.join("_",visited);
    }
}
