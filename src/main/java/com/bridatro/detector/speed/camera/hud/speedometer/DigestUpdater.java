/*
 * Feeds a byte range, given by offset and size, into several message digests in one call, and
 * reports the total length available.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void update(MessageDigest[] digests, long offset, int size) throws IOException;

    long length();
}
