/*
 * Byte string backed by a whole byte array with no offset. Content is compared with literal and
 * bounded strings, and any other kind is handed back to that string's own check. Substrings share
 * the array through BoundedByteString.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;
import java.util.Arrays;

public final class LiteralByteString extends ByteStringBase {

    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        // Forces a NullPointerException here on a null array instead of on first use.
        bytes.getClass();
        // The array is kept by reference, so later writes to it by the caller show through this
        // string.
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equalsByteString(ByteString other) {
        boolean isLiteral = other instanceof LiteralByteString;
        byte[] bytes = this.bytes;
        if (isLiteral) {
            return Arrays.equals(bytes, ((LiteralByteString) other).bytes);
        }
        boolean isBounded = other instanceof BoundedByteString;
        if (isBounded) {
            BoundedByteString boundedByteString = (BoundedByteString) other;
            int otherLength = boundedByteString.length;
            int length = bytes.length;
            // A longer literal cannot fit inside a bounded one: 5 bytes against a bounded length
            // of 3 throws IllegalArgumentException.
            if (length > otherLength) {
                int capacity = String.valueOf(length).length() + 18 + String.valueOf(length).length();
                String message = new StringBuilder(capacity).append("Length too large: ").append(length).append(length).toString();
                throw new IllegalArgumentException(message);
            }
            if (length <= otherLength) {
                if (isLiteral) {
                    return ByteString.rangeEquals(0, bytes, 0, ((LiteralByteString) other).bytes, length);
                }
                if (isBounded) {
                    // Compares this string's bytes with the bounded string's bytes from its
                    // offset, for this string's length; 3 bytes against a bounded length of 5
                    // compares only the first 3 of that range.
                    byte[] otherBytes = boundedByteString.bytes;
                    return ByteString.rangeEquals(0, bytes, boundedByteString.offset, otherBytes, length);
                }
                return other.substring(0, length).equals(substring(0, length));
            }
            int capacity = String.valueOf(length).length() + 27 + String.valueOf(otherLength).length();
            Checks.fail(StringBuilderUtil.appendAll(new StringBuilder(capacity), "Ran off end of other: 0, ", length, ", ", otherLength));
            return false;
        }
        return other.equalsByteString(this);
    }

    @Override
    public final int partialHash(int hash, int offset) {
        return Hashing.partialHash(hash, 0, offset, this.bytes);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteStringBase substring(int start, int end) {
        byte[] bytes = this.bytes;
        int length = ByteString.checkRange(start, end, bytes.length);
        // A zero-length range returns the shared EMPTY instance; any other range shares this array
        // without copying.
        return length == 0 ? ByteString.EMPTY : new BoundedByteString(bytes, start, length);
    }

    @Override
    public final void copyTo(int offset, byte[] target) {
        // Copies the first offset bytes into the start of target; a count beyond either array's
        // size throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, offset);
    }

    @Override
    public final void writeTo(ObservableBase observableBase) throws IOException {
        byte[] bytes = this.bytes;
        observableBase.writeRaw(0, bytes, bytes.length);
    }
}
