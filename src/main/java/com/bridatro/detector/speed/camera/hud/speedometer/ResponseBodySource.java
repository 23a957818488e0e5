/*
 * Wraps a response body stream, counting bytes as they are read. It tells the exchange once that
 * the body is finished, whether through end of stream, reaching the expected length, close or an
 * error. The first successful read fires the body-start event once, and so does completion without
 * error if no read came first. A flag makes bodyComplete run at most once, and each IOException
 * passes through complete before it is rethrown.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;
import java.net.ProtocolException;

public final class ResponseBodySource extends DelegatingSource {
    public boolean completed;
    public long bytesRead;
    public boolean closed;
    /**
     * -1 means the length is unknown, which turns off the over-length check.
     */
    public final long expectedLength;
    public boolean responseStarted;
    public final ExchangeTracker exchange;

    public ResponseBodySource(ExchangeTracker exchange, ReadableSource delegate, long length) {
        super(delegate);
        exchange.getClass();
        delegate.getClass();
        this.exchange = exchange;
        this.expectedLength = length;
        this.responseStarted = true;
        // A zero-length body completes at once, so no read is needed to report it.
        if(length == 0L) {
            this.complete(null);
        }
    }

    public final IOException complete(IOException e) {
        if(this.completed) {
            return e;
        }
        this.completed = true;
        // The start event is sent here only on normal completion; an error before any read leaves
        // it unsent.
        if(e == null && this.responseStarted) {
            this.responseStarted = false;
            ((CallEventListener)this.exchange.eventListener).responseBodyStart(((HttpCall)this.exchange.call));
        }
        long read = this.bytesRead;
        return this.exchange.bodyComplete(read, true, false, e);
    }

    @Override
    public final void close() throws IOException {
        if(this.closed) {
            return;
        }
        this.closed = true;
        try {
            // The delegate is closed before completion is reported. An IOException from closing
            // becomes the completion error, and whatever complete returns is thrown.
            super.close();
            this.complete(null);
        }
        catch(IOException e) {
            throw this.complete(e);
        }
    }

    @Override
    public final long read(Buffer2 dstBuffer, long byteCount) {
        dstBuffer.getClass();
        if(!this.closed) {
            try {
                long bytesRead = this.delegate().read(dstBuffer, byteCount);
                if(this.responseStarted) {
                    this.responseStarted = false;
                    ((CallEventListener)this.exchange.eventListener).responseBodyStart(((HttpCall)this.exchange.call));
                }
                if(bytesRead == -1L) {
                    this.complete(null);
                    return -1L;
                }
                long total = this.bytesRead + bytesRead;
                long expected = this.expectedLength;
                // With expected 100, a read of 30 after 80 gives 110 and throws ProtocolException
                // before the count is stored; the catch below then completes with that error.
                if(expected != -1L && total > expected) {
                    throw new ProtocolException("expected " + expected + " bytes but received " + total);
                }
                this.bytesRead = total;
                // Reaching exactly the expected length completes without waiting for end of
                // stream. With length -1 this never matches, because totals are never negative.
                if(total == expected) {
                    this.complete(null);
                }
                return bytesRead;
            }
            catch(IOException e) {
                // complete returns the exception to throw, and sneakyThrow rethrows it because
                // read declares no IOException.
                throw ResponseBodySource.sneakyThrow(this.complete(e));
            }
        }
        Check.fail("closed");
        return 0L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
