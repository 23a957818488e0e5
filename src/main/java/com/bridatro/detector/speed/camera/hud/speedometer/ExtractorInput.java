/*
 * Declares a byte source that can be read, skipped and peeked, with separate read and peek
 * positions plus a length query. peekFully, readFully and skipFully each come in a void form and a
 * boolean form that takes allowEndOfInput.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public interface ExtractorInput extends ExtractorInputBase {
    void advancePeek(int length) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(int offset, byte[] target, int length) throws IOException;

    void peekFully(int offset, byte[] target, int length) throws IOException;

    /**
     * The argument order differs from the void form: the target array comes first, then offset and
     * length.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(int offset, byte[] target, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    int readNext() throws IOException;

    void resetPeekPosition();

    boolean skipFully(int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;
}
