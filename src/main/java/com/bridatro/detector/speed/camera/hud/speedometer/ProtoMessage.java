/*
 * A message type with an empty schema. It shares one registered default instance, which
 * dynamicMethod hands out along with the other objects it returns.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProtoMessage extends ProtoBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int flags_;
    private int size_;
    private int bitField0_;
    private boolean initialized;

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a holder for the default, and 6 the default itself.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceHolder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoInfo.verifier});
        }
        return (byte) 1;
    }
}
