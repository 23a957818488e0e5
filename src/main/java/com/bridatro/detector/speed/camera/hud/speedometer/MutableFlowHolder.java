package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlinx.coroutines.channels.Channel;

/** Holds a coroutines Channel that events are sent through. */
public final class MutableFlowHolder {
    public final Channel channel;

    public MutableFlowHolder(Channel channel) {
        this.channel = channel;
    }
}
