/*
 * Message class with a shared default instance registered at class load. Its setters mark each
 * field as present in bitField0 before storing the value. dynamicMethod returns schema info, a
 * fresh message or a MessageBuilder, depending on the method ordinal.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class StatusMessage extends GeneratedMessageBase {
    private static final StatusMessage DEFAULT_INSTANCE;

    private int bitField0;
    private String label = "";
    private String region = "";
    private String source = "";
    private int count;
    private boolean active;
    private boolean locked;
    private boolean enabled;
    private long timestamp;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        GeneratedMessageBase.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public static MessageBuilder newBuilder() {
        // Each builder starts from the shared default instance.
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTimestamp(long time) {
        // Bit 2 marks timestamp as set, while label uses bit 1 and enabled uses bit 4. A bitField0
        // of 7 therefore means all three were set.
        this.bitField0 |= 2;
        this.timestamp = time;
    }

    public final void setEnabled(boolean enabled) {
        this.bitField0 |= 4;
        this.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase protoBase) {
        switch (TextBuilder.ordinalOf(methodToInvoke)) {
            // Ordinal 2 builds info from the default instance; any ordinal other than 2, 3 or 4
            // returns null.
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", FieldVerifiers.statusVerifier, "", "", "", ""};
                return new p08(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StatusMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setLabel(String value) {
        // A null label throws NullPointerException before either the presence bit or the field
        // changes.
        Objects.requireNonNull(value);
        this.bitField0 |= 1;
        this.label = value;
    }

}
