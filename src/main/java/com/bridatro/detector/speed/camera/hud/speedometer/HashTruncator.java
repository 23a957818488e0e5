/*
 * Hashes a UTF-8 string and keeps only its leading bitCount bits. The byte length is rounded up,
 * and when bitCount is not a multiple of 8 the kept bits are shifted to the right edge.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class HashTruncator extends DigestBase {
    public final int bitCount;
    public final int byteCount;
    public MessageDigest digest;

    public HashTruncator(int i) {
        super(6);
        int i2 = i >> 3;
        // Bytes needed for bitCount bits, rounded up: for 20 bits, 20 >> 3 is 2 and 4 bits are
        // left over, so 3 bytes.
        this.byteCount = (i & 7) > 0 ? i2 + 1 : i2;
        this.bitCount = i;
    }

    public final byte[] truncatedDigest(String str) {
        // DigestBase.LOCK puts reset, update and digest into one step for all callers that share
        // the lock.
        synchronized (DigestBase.LOCK) {
            MessageDigest messageDigest = getDigest();
            this.digest = messageDigest;
            if (messageDigest == null) {
                return new byte[0];
            }
            messageDigest.reset();
            this.digest.update(str.getBytes(StandardCharsets.UTF_8));
            byte[] fullDigest = this.digest.digest();
            int length = fullDigest.length;
            int i = this.byteCount;
            if (length > i) {
                length = i;
            }
            byte[] truncated = new byte[length];
            System.arraycopy(fullDigest, 0, truncated, 0, length);
            int i2 = this.bitCount & 7;
            // With leftover bits, the kept bytes are read as one big-endian number and shifted
            // right by 8 minus the leftover. For 20 bits, 24 bits are read and shifted by 4,
            // leaving the top 20 bits right-aligned.
            if (i2 > 0) {
                long j = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (i3 > 0) {
                        j <<= 8;
                    }
                    j += truncated[i3] & 255;
                }
                long j2 = j >>> (8 - i2);
                for (int i4 = i - 1; i4 >= 0; i4--) {
                    truncated[i4] = (byte) (j2 & 255);
                    j2 >>>= 8;
                }
            }
            return truncated;
        }
    }
}
