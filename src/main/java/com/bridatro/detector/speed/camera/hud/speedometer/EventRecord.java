/*
 * A lite protocol-buffer message holding a type code, a repeated list of items and a one-of
 * payload that is either an Alert or a Snapshot. A default instance is made and registered in the
 * static block. Builders, parsing and the schema returned by dynamicMethod all start from that
 * instance.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.List;

public final class EventRecord extends ProtoMessage {
    private static final EventRecord DEFAULT_INSTANCE;
    private int bitField0;
    private Object payload;
    /**
     * 0 means no payload, 1 means payload holds an Alert, 2 a Snapshot; each setter overwrites
     * both fields, so only the last one set remains.
     */
    private int payloadCase = 0;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy the first time items are
     * added.
     */
    private ProtoList items = ProtoArrayList.EMPTY;
    private int typeCode;

    static {
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        ProtoMessage.registerDefaultInstance(EventRecord.class, eventRecord);
    }

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses with the empty extension registry, then checks that the result is initialized before
     * returning it.
     */
    public static EventRecord parseFrom(ByteSequence input) {
        ProtoExtensionRegistry registry = ProtoExtensionRegistry.DEFAULT;
        EventRecord eventRecord = DEFAULT_INSTANCE;
        int marker = ProtoConstants.marker;
        ProtoMessage message = ProtoMessage.parseFromInput(eventRecord, input, ProtoExtensionRegistry.EMPTY);
        ProtoMessage.checkInitialized(message);
        return (EventRecord) message;
    }

    public static EventRecord parseFrom(byte[] bytes, ProtoExtensionRegistry registry) throws InvalidProtoException {
        // Parses the whole array, from index 0 to its length, using the registry the caller
        // supplies.
        ProtoMessage message = ProtoMessage.parseFromBytes(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        ProtoMessage.checkInitialized(message);
        return (EventRecord) message;
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addItems(ProtoList newItems) {
        ProtoList current = this.items;
        // An immutable list is replaced by a copy with double its size as capacity, so 5 items
        // give capacity 10 (0 items give 0) before the new items are appended.
        if (!((AbstractProtoList) current).isMutable) {
            int size = current.size();
            this.items = ((ProtoArrayList) current).copyWithCapacity(size + size);
        }
        BaseInterceptor.addAll(newItems, this.items);
    }

    public final Alert getAlert() {
        // Never returns null: when the payload is missing or is a Snapshot, the Alert default
        // instance is returned.
        return this.payloadCase == 1 ? (Alert) this.payload : Alert.getDefaultInstance();
    }

    public final List getItemsList() {
        return this.items;
    }

    public final Snapshot getSnapshot() {
        return this.payloadCase == 2 ? (Snapshot) this.payload : Snapshot.getDefaultInstance();
    }

    public final EventType getType() {
        int i = this.typeCode;
        EventType type = EventType.forNumber(i);
        // A number with no matching constant maps to UNSUPPORTED rather than null.
        if (type == null) {
            type = EventType.UNSUPPORTED;
        }
        return type;
    }

    public final void setAlert(Alert alert) {
        // A null alert throws a NullPointerException here, before any field is changed.
        alert.getClass();
        this.payload = alert;
        this.payloadCase = 1;
    }

    public final void setSnapshot(Snapshot snapshot) {
        snapshot.getClass();
        this.payload = snapshot;
        this.payloadCase = 2;
    }

    public final void setType(EventType eventType) {
        this.typeCode = eventType.number;
        // Bit 1 records that the type was set explicitly.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        int ordinal = TextBuilder.toOrdinal(i);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            }
            return new EventRecord();
        }
        Object[] objArr = {"", "", "", Alert.class, Snapshot.class, "", EnumVerifiers.ITEM_TYPE, ""};
        EventRecord eventRecord = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(eventRecord, "", objArr);
    }
}
