/*
 * Enum of message event kinds, each carrying the wire number that getNumber returns, with 0 for
 * unknown.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public enum MessageEventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEventType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
