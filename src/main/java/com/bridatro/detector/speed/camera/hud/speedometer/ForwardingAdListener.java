/*
 * Extends an ad event emitter so that reward and playback events also reach a single RewardSink.
 * The start event maps to notifyStarted, both end events map to notifyCompleted, and every form of
 * reward becomes grantReward.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.internal.ads.zzcdf;

public class ForwardingAdListener extends AdEventEmitter {
    public final RewardSink listener;

    public ForwardingAdListener(ClickListeners clickListeners, ImpressionListeners impressionListeners, OpenListeners openListeners, CloseListeners closeListeners, LeaveListeners leaveListeners, LoadListeners loadListeners, VideoListeners videoListeners, AppEventListeners appEventListeners, FailureListeners failureListeners, RewardSink rewardSink, MetadataListeners metadataListeners) {
        // The listener groups go to the superclass in a different order from this constructor's
        // parameters, with load listeners last.
        super(clickListeners, impressionListeners, openListeners, closeListeners, leaveListeners, videoListeners, failureListeners, appEventListeners, metadataListeners, loadListeners);
        this.listener = rewardSink;
    }

    @Override
    public final void onPlaybackCompleted() {
        this.listener.notifyCompleted();
    }

    @Override
    public final void onRewardGranted(zzcdf reward) {
        this.listener.grantReward(reward);
    }

    @Override
    public final void onRewardReceived(RewardInfo rewardInfo) {
        // A RewardInfo is converted to a zzcdf holding its type and amount before it is forwarded.
        this.listener.grantReward(new zzcdf(rewardInfo.getRewardType(), rewardInfo.getRewardAmount()));
    }

    @Override
    public final void onRewardWithoutItem() {
        this.listener.grantReward(null);
    }

    @Override
    public final void onPlaybackStarted() {
        this.listener.notifyStarted();
    }

    @Override
    public final void onVideoEnded() {
        this.listener.notifyCompleted();
    }
}
