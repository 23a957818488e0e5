/*
 * Keeps one of two targets in writer: a CodedOutput, which is linked back to this writer, or a
 * ServiceState. writeMessageField needs the CodedOutput form and writeTo needs the ServiceState
 * form, since each casts writer to its own type.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoWriter implements TaskCallback {
    public final Object writer;

    public ProtoWriter(CodedOutput output) {
        Charset charset = ProtoCharsets.DEFAULT;
        this.writer = output;
        output.writer = this;
    }

    public ProtoWriter(ServiceState state) {
        this.writer = state;
    }

    @Override
    public void writeTo(Object obj) {
        ServiceTarget target = (ServiceTarget) obj;
        int flags = ServiceConstants.flags;
        ServiceDescriptor descriptor = ((ServiceState) writer).descriptor;
        target.execute();
    }

    public void writeMessageField(int i, Object obj, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.writer;
        SerializableMessage message = (SerializableMessage) obj;
        // Length-delimited framing: the tag with wire type 2, then the message size as a varint,
        // then the body written by the schema through this writer. The size must equal what
        // schema.writeTo emits.
        output.writeTag(i, 2);
        output.writeVarint32(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }
}
