/*
 * Holds the state for reading timestamps: a tracker, three time fields that start at
 * -9223372036854775807L, a buffer and three flags. parseTimestamp decodes a timestamp from a
 * 9-byte header without moving the payload. readInt reads a big-endian int. prepare loads
 * Constants.EMPTY into the buffer, marks the reader started and rewinds the input's peek position.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class TimestampReader {

    public final TimestampTracker tracker;

    public long firstTimeUs;
    public long lastTimeUs;
    public long offsetUs;

    public final Payload buffer;

    public boolean isStarted;
    public boolean isFirstPacket;
    public boolean isEof;

    public TimestampReader(int type) {

        // Both branches build the same state, so type does not change the result.
        switch (type) {
            case 1:
                tracker = new TimestampTracker();
                firstTimeUs = -9223372036854775807L;
                lastTimeUs = -9223372036854775807L;
                offsetUs = -9223372036854775807L;
                buffer = new Payload();
                break;
            default:
                tracker = new TimestampTracker();
                firstTimeUs = -9223372036854775807L;
                lastTimeUs = -9223372036854775807L;
                offsetUs = -9223372036854775807L;
                buffer = new Payload();
                break;
        }

    }

    // Peeks a 9-byte pack header at the current position and returns its timestamp,
    // or -9223372036854775807L when the header is missing or malformed.
    public static long parseTimestamp(Payload payload) {
        int position = payload.position;
        if (payload.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] byteBuffer = new byte[9];
        payload.readBytes(0, byteBuffer, 9);
        payload.setPosition(position);
        // Each mask checks fixed marker bits. For example, byte 0 masked with 196 must equal 68,
        // which means bits 0x40 and 0x04 are set and 0x80 is clear.
        if ((byteBuffer[0] & 196) != 68 || (byteBuffer[2] & 4) != 4 || (byteBuffer[4] & 4) != 4 || (byteBuffer[5] & 1) != 1 || (byteBuffer[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        long first = byteBuffer[0];
        long second = byteBuffer[1];
        long third = byteBuffer[2];
        // Builds a 33-bit value that skips the marker bits. Bits 3-5 of byte 0 become bits 30-32,
        // and its low two bits become bits 28-29. Byte 1 becomes bits 20-27. The top five bits of
        // byte 2 become bits 15-19 and its low two bits become 13-14. Byte 3 becomes bits 5-12,
        // and the top five bits of byte 4 become bits 0-4.
        return (third & 3L) << 13 | ((second & 0xffL) << 20 | ((first & 3L) << 28 | (first & 0x38L) >> 3 << 30) | (0xf8L & third) >> 3 << 15) | (byteBuffer[3] & 0xffL) << 5 | (byteBuffer[4] & 0xf8L) >> 3;

    }

    public static final int readInt(int i, byte[] bArr) {
        int i2 = bArr[i] & 0xff;
        int i3 = bArr[i + 1] & 0xff;
        int i4 = bArr[i + 2] & 0xff;
        int i5 = bArr[i + 3] & 0xff;
        // Big-endian: the bytes at i to i + 3 become the high to low bytes, so 0x01 0x02 0x03 0x04
        // gives 0x01020304. The caller must keep i + 3 within the array.
        return i5 | (i2 << 24) | (i3 << 16) | (i4 << 8);
    }

    public void prepare(ExtractorInput input) {
        Payload payload = this.buffer;
        byte[] data = Constants.EMPTY;
        int i = data.length;
        payload.writeBytes(0, data);
        this.isStarted = true;
        input.resetPeekPosition();

    }


}
