/*
 * Receives callbacks from a rewarded-ad adapter and forwards them. Load outcomes go to the
 * CallbackHolder listener, initialization outcomes go through initTask, and ad, video and reward
 * events go to the RewardedAdEvents delegate. Every method is synchronized on this object, so
 * setting a target never interleaves with an event. Each callback does nothing while its target is
 * null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.internal.ads.zzcdf;

public final class AdEventForwarder2 extends BaseItemProvider implements RewardedAdapterListener {
    /**
     * Holds the adapter, its info, the request and the registry used when initialization finishes;
     * while it is null, initialization results are ignored.
     */
    public InitTask initTask;
    public RewardedAdEvents delegate = null;
    public CallbackHolder listener = null;

    @Override
    public final synchronized void onRewardCleared(ObjectWrapper objectWrapper) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            // Forwarded as a grant with a null reward item.
            events.rewardListener.grantReward(null);
        }
    }

    @Override
    public final synchronized void onAdOpened(ObjectWrapper objectWrapper) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.lifecycle.onOpened();
        }
    }

    @Override
    public final synchronized void setCallbackHolder(CallbackHolder callbackHolder) {
        this.listener = callbackHolder;
    }

    @Override
    public final synchronized void onVideoStarted(ObjectWrapper objectWrapper) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.onVideoStarted(objectWrapper);
        }
    }

    @Override
    public final synchronized void onRewarded(ObjectWrapper objectWrapper, zzcdf reward) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.rewardListener.grantReward(reward);
        }
    }

    @Override
    public final synchronized void onInitializationSucceeded(ObjectWrapper objectWrapper) {
        InitTask task = this.initTask;
        if (task != null) {
            AdapterInfo info = (AdapterInfo) task.info;
            AdapterWrapper adapter = (AdapterWrapper) task.adapter;
            InitRequest request = (InitRequest) task.request;
            // The follow-up work runs on the registry's executor rather than on the calling
            // thread, with the request, adapter and info taken from the task.
            TaskLambda taskLambda = new TaskLambda(21, request, adapter, info, false);
            ((AdapterRegistry) task.registry).executor.execute(taskLambda);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(ObjectWrapper objectWrapper, int errorCode) {
        CallbackHolder holder = this.listener;
        if (holder != null) {
            // The adapter's error code is passed through unchanged.
            holder.fail(errorCode);
        }
    }

    @Override
    public final synchronized void onAdClosed(ObjectWrapper objectWrapper) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.tracker.track(TrackedEvent.CLOSE);
        }
    }

    @Override
    public final synchronized void onVideoCompleted() {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.tracker.trackCompletion();
        }
    }

    @Override
    public final synchronized void onAdLoaded(ObjectWrapper objectWrapper) {
        CallbackHolder holder = this.listener;
        if (holder != null) {
            // Completes the pending result with null under the holder's own lock, so this takes
            // the holder's monitor while still holding this object's.
            synchronized (holder) {
                ((ResultFuture) holder.result).complete(null);
            }
        }
    }

    @Override
    public final synchronized void onInitializationFailed() {
        InitTask task = this.initTask;
        if (task != null) {
            String name = ((AdapterInfo) task.info).name;
            CallbackHolder shared = AdLog.shared;
            // A failed initialization is only logged with the adapter name, and no task runs;
            // String.valueOf turns a null name into "null".
            AdLog.log("Fail to initialize adapter ".concat(String.valueOf(name)));
        }
    }

    @Override
    public final synchronized void onAdClicked(ObjectWrapper objectWrapper) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.clickListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onPlaybackStarted(ObjectWrapper objectWrapper) {
        RewardedAdEvents events = this.delegate;
        if (events != null) {
            events.rewardListener.notifyStarted();
        }
    }
}
