/*
 * Holds a settings record with a policy, two byte sequences and a numeric state. bitField0 records
 * which of these fields were set through the setters. The static block builds a shared default
 * instance and registers it, and newBuilder and handleMethod create builders and fresh instances
 * from it. handleMethod chooses its result from the ordinal that TextBuilder gives for the mode.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class SettingsMessage extends InterceptorSource {
    private static final SettingsMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 for policy, 2 for consentBytes, 4 for tokenBytes and 8 for state.
     */
    private int bitField0;
    private EventRecord policy;
    private ByteSequence consentBytes;
    private ByteSequence tokenBytes;
    private int state;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        InterceptorSource.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    {
        // Both byte fields start as ByteSequence.EMPTY and their setters reject null, so their
        // getters never return null.
        ByteSequence empty = ByteSequence.EMPTY;
        consentBytes = empty;
        tokenBytes = empty;
    }

    public SettingsMessage() {
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteSequence getTokenBytes() {
        return this.tokenBytes;
    }

    /**
     * Unlike the byte setters, this one has no null check; a null policy then reads back as the
     * default record through getPolicy.
     */
    public final void setPolicy(EventRecord policy) {
        this.policy = policy;
        this.bitField0 |= 1;
    }

    public final void setConsentBytes(ByteSequence consentBytes) {
        // A null argument throws NullPointerException before the presence bit is set.
        Objects.requireNonNull(consentBytes);
        this.bitField0 |= 2;
        this.consentBytes = consentBytes;
    }

    public final void setTokenBytes(ByteSequence tokenBytes) {
        Objects.requireNonNull(tokenBytes);
        this.bitField0 |= 4;
        this.tokenBytes = tokenBytes;
    }

    public final int getState() {
        // The state is stored one lower than given, and a 0 from PrefsNames.stateOf is returned as
        // 1.
        int i = PrefsNames.stateOf(this.state);
        return (i == 0) ? 1 : i;
    }

    public final void setState(int i) {
        // For example, setState(3) stores 2 and sets bit 8.
        this.state = i - 1;
        this.bitField0 |= 8;
    }

    @Override
    public final Object handleMethod(int mode, InterceptorSource message) {
        // Ordinal 2 returns schema info, 3 a new empty message and 4 a builder on the default
        // instance; any other ordinal returns null.
        int options = TextBuilder.methodOrdinal(mode);
        if (options == 2) {
            Object[] array = {"", "", "", "", "", StateVerifier.INSTANCE};
            String info = "";
            return new MessageSchemaInfo(
                    DEFAULT_INSTANCE, info, array);
        } else if (options == 3) {
            return new SettingsMessage();
        } else if (options != 4) {
            return null;
        } else {
            return new SettingsMessageBuilder(DEFAULT_INSTANCE);
        }
    }

    public final EventRecord getPolicy() {
        EventRecord policy = this.policy;
        return (policy == null) ? EventRecord.getDefaultInstance() : policy;
    }

    public final ByteSequence getConsentBytes() {
        return this.consentBytes;
    }
}
