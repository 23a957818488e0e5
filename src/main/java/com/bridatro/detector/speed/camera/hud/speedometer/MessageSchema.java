/*
 * Declares the per-message-type operations a protobuf-style runtime calls. They cover merging from
 * another message or a byte range, filling defaults, checking initialization and writing fields.
 * They also cover equality, hashing and size for the unknown-field set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public interface MessageSchema {
    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int start, int end, ParseRegisters registers);

    ProtoMessage newUnknownFields();

    void setDefaults(Object message);

    boolean unknownFieldsEqual(ProtoMessage first, ProtoMessage second);

    int unknownHashCode(ProtoMessage message);

    int unknownSerializedSize(ProtoMessage message);

    void writeFields(Object message, FieldWriter writer) throws IOException;

    void writeTo(Object message, FieldChannel channel, ExtensionLookup extensions) throws IOException;
}
