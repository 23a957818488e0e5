/*
 * Message type with one registered default instance. dynamicMethod maps an operation code through
 * TextBuilder.toOrdinal: ordinal 2 returns schema info built around the default, 3 a new empty
 * message, 4 a builder seeded from the default, and any other ordinal returns null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private int extraInt33333_;
    /**
     * Starts at -1, not 0, so a fresh instance holds -1 here.
     */
    private long extraInt_ = -1;

    static {
        // Registration runs once, at class load, so every builder from dynamicMethod starts from
        // this same instance.
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase intInfoBuilder) {
        int method = TextBuilder.toOrdinal(i);
        if (method != 2) {
            if (method == 3) {
                return new ProtoMessage3();
            }
            if (method == 4) {
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            }
            return null;
        }
        Object[] objArr = {"", "", FieldValidator.INSTANCE, ""};
        ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
    }
}
