/*
 * A ByteArrayOutputStream that works in one of two modes, fixed by the chosen constructor. In pool
 * mode, mode 1, the buffer comes from a ByteArrayPool, grows through the pool under the stream's
 * lock, and goes back to the pool on close or finalize. In line mode, mode 0, it behaves as a
 * plain stream acting as a StrictLineReader's line buffer. Its toString then decodes the bytes
 * with the reader's charset.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class PooledByteStream extends ByteArrayOutputStream {
    // 1: buffer taken from a ByteArrayPool; 0: line buffer of a StrictLineReader.
    public final int mode;
    /**
     * Holds a ByteArrayPool in mode 1 and a StrictLineReader in mode 0; each method casts it
     * according to mode.
     */
    public final Object owner;

    public PooledByteStream(ByteArrayPool pool, int initialSize) {
        super();
        this.mode = 1;
        this.owner = pool;
        // Replaces the default buffer from super() with a pooled one of at least 256 bytes. For
        // example, an initialSize of 10 still requests 256.
        this.buf = pool.getBuf(Math.max(initialSize, 256));
    }

    /**
     * minCapacity is the number of extra bytes needed, not a total. With count 250, a 256-byte
     * buffer and 10 more bytes, 260 exceeds 256, so a 520-byte buffer is fetched. The old contents
     * are copied over before the old array is returned.
     */
    public final void ensureCapacity(int minCapacity) {
        int count = this.count;
        if (count + minCapacity <= this.buf.length) {
            return;
        }
        ByteArrayPool pool = (ByteArrayPool) this.owner;
        byte[] grown = pool.getBuf((count + minCapacity) * 2);
        System.arraycopy(this.buf, 0, grown, 0, this.count);
        // The old array goes back to the pool only after its bytes are copied out.
        pool.returnBuf(this.buf);
        this.buf = grown;
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                super.close();
                return;
            default:
                ((ByteArrayPool) this.owner).returnBuf(this.buf);
                // Drops the reference once the array has been handed back to the pool.
                this.buf = null;
                super.close();
                return;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                super.finalize();
                return;
            default:
                ((ByteArrayPool) this.owner).returnBuf(this.buf);
                return;
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                // Only count bytes are decoded, so stale bytes beyond count in a reused buffer are
                // never included.
                int length = this.count;
                // Drop a trailing carriage return.
                if (length > 0 && this.buf[length - 1] == 13) {
                    length--;
                }
                String str = null;
                try {
                    str = new String(this.buf, 0, length, ((StrictLineReader) this.owner).charset.name());
                } catch (UnsupportedEncodingException e) {
                    // If the handler returns normally, str stays null and null is returned.
                    ExceptionUtils.handle(e);
                }
                return str;
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int data) {
        switch (this.mode) {
            case 0:
                super.write(data);
                return;
            default:
                // Locking makes growth and write one step, since ensureCapacity may swap buf.
                synchronized (this) {
                    ensureCapacity(1);
                    super.write(data);
                }
                return;
        }
    }

    /**
     * Line-mode constructor: the buffer comes from super(initialSize), not from a pool, and grows
     * by ByteArrayOutputStream's own rules.
     */
    public PooledByteStream(StrictLineReader reader, int initialSize) {
        super(initialSize);
        this.mode = 0;
        this.owner = reader;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        switch (this.mode) {
            case 0:
                super.write(buffer, offset, length);
                return;
            default:
                synchronized (this) {
                    ensureCapacity(length);
                    super.write(buffer, offset, length);
                }
                return;
        }
    }
}
