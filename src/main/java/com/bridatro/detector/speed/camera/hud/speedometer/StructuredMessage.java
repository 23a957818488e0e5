/*
 * Protobuf-lite style message with no accessors; its dynamicMethod returns, by code, the shared
 * default instance, a holder around it, a new instance, the message info, or the byte 1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class StructuredMessage
        extends LiteProtoMessage {
    private static final StructuredMessage DEFAULT_INSTANCE;
    private int mode;
    private int count;
    private ByteList items = ByteListImpl.EMPTY;
    private String label = "";

    @Override
    public final Object dynamicMethod(int n) {
        Object object;
        // The cases test n - 1. So n of 6 gives the default, 5 the holder, 4 a new message, 3 the
        // message info, and 1 the byte 1.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                object = new DefaultInstanceHolder2(DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                object = new StructuredMessage();
                break;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", ""};
                object = new RawMessage(DEFAULT_INSTANCE, "", objectArray);
                break;
            }
            case 0: {
                object = (byte) 1;
                break;
            }
        }
        return object;
    }

    static {
        StructuredMessage structuredMessage;
        DEFAULT_INSTANCE = structuredMessage = new StructuredMessage();
        LiteProtoMessage.registerDefaultInstance(StructuredMessage.class, structuredMessage);
    }

}
