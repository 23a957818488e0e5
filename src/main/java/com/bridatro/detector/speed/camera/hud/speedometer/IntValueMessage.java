/*
 * Message type holding a single int value. One shared default instance is created and registered
 * with InterceptorSource when the class loads. Builders come from that default through
 * createBuilder, and dynamicMethod answers requests for layout info, new instances or builders.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class IntValueMessage extends InterceptorSource {
    private static final IntValueMessage DEFAULT_INSTANCE;
    private int value_;

    static {
        IntValueMessage intValueMessage = new IntValueMessage();
        DEFAULT_INSTANCE = intValueMessage;
        // Registration runs in the static initializer, so the default already exists before
        // getDefaultInstance or newBuilder can be called.
        InterceptorSource.registerDefaultInstance(IntValueMessage.class, intValueMessage);
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IntValueMessageBuilder newBuilder() {
        return (IntValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setValue(int value) {
        this.value_ = value;
    }

    // Returns the field layout info, a new instance or a new builder depending on the requested operation.
    @Override
    public final Object dynamicMethod(int operation, InterceptorSource message) {
        // Ordinal 2 yields layout info, 3 a fresh empty message and 4 a builder bound to the
        // default instance; any other ordinal returns null.
        int ordinal = TextBuilder.ordinalOf(operation);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new IntValueMessageBuilder(DEFAULT_INSTANCE);
            }
            return new IntValueMessage();
        }
        Object[] objects = {""};
        return new FieldLayoutInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final int getValue() {
        return this.value_;
    }
}
