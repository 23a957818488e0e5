/*
 * Message with no fields of its own; a single default instance is built and registered when the
 * class loads, and dynamicMethod answers requests about it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class MessageDefault extends ProtoBase {
    private static final MessageDefault DEFAULT_INSTANCE;

    static {
        MessageDefault defaultInstance = new MessageDefault();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(MessageDefault.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is made zero-based: 1 returns the byte 1, 3 message info, 4 a new
        // instance, 5 a builder and 6 the shared default; for example, i = 5 gives i2 = 4 and a
        // builder, while 2 or anything above 6 throws.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", null);
            }
            if (i2 != 3) {
                if (i2 == 4) {
                    return new MessageDefaultBuilder(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    throw new NullPointerException();
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageDefault();
        }
        return (byte) 1;
    }
}
