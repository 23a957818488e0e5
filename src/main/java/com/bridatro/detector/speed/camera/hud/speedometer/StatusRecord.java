/*
 * A lite protocol-buffer message with an int value and a long timestamp. Each field has a presence
 * bit in bitField0: 1 for value, 2 for timestamp. The getters return the stored field even when
 * its bit is clear, which is 0 on a fresh record, so callers need the has methods to tell unset
 * from zero.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class StatusRecord extends LiteMessage {
    private static final StatusRecord DEFAULT_INSTANCE;
    private int bitField0;
    private int value;
    private long timestamp;

    static {
        StatusRecord statusRecord = new StatusRecord();
        DEFAULT_INSTANCE = statusRecord;
        LiteMessage.registerDefaultInstance(StatusRecord.class, statusRecord);
    }

    /**
     * The builder is created from the registered default instance.
     */
    public static WrappedFailure newBuilder() {
        return (WrappedFailure) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setValue(int value) {
        this.bitField0 |= 1;
        this.value = value;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField0 |= 2;
        this.timestamp = timestamp;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Switches on i - 1, so i = 3 returns the schema info, 4 a new record, 5 a builder, 6 the
        // default instance, 7 the parser, and any other i null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                StatusRecord statusRecord = DEFAULT_INSTANCE;
                return new LiteSchemaInfo(statusRecord, "", objArr);
            case 3:
                return new StatusRecord();
            case 4:
                return new WrappedFailure(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(StatusRecord.class);
            default:
                return null;
        }
    }
}
