/*
 * Turns a stream of raw WAV sample bytes into timed samples for a SampleSink. The constructor
 * checks the block size and builds the media format once. outputMetadata then sends a block-based
 * seek table and that format. Each readSamples call buffers at most bufferSize bytes and writes
 * out only whole blocks, keeping any leftover bytes in pendingBytes. seekToTime resets the
 * counters so timestamps start again from the new start time.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;
import java.math.RoundingMode;

public final class WavSampleWriter implements OutputWriter {
    public final int bufferSize;
    public final Event output;
    public int pendingBytes;
    public long startTimeUs;
    public final SampleSink trackOutput;
    public final WavFormat format;

    public final EvaluationInput mediaFormat;
    public long blocksWritten;

    public WavSampleWriter(Event output, SampleSink trackOutput, WavFormat wavFormat, String mimeType, final int encoding) throws MalformedContentException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = wavFormat;
        final int n = wavFormat.numChannels * wavFormat.bitsPerSample;
        final int n2 = n / 8;
        // Each block must hold exactly one frame. For example, 2 channels at 16 bits give 32 bits,
        // so blockSize must be 4 bytes; any other value throws.
        if (wavFormat.blockSize == n2) {
            final int bytesPerSecond = wavFormat.frameRateHz * n2;
            final int n3 = bytesPerSecond * 8;
            // The buffer holds about 100 ms of audio but never less than one block: at 44100 Hz
            // with 4-byte blocks, 176400 bytes per second gives 17640 bytes.
            this.bufferSize = Math.max(n2, bytesPerSecond / 10);
            final FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.setContainerMimeType("audio/wav");
            formatBuilder.setSampleMimeType(mimeType);
            formatBuilder.averageBitrate = n3;
            formatBuilder.peakBitrate = n3;
            formatBuilder.maxInputSize = this.bufferSize;
            formatBuilder.channelCount = wavFormat.numChannels;
            int extraValue;
            // An extraValue of 0 becomes -1; any other value is multiplied by 4 by the shift.
            if (wavFormat.extraValue == 0) {
                extraValue = -1;
            }
            else {
                extraValue = wavFormat.extraValue << 2;
            }
            formatBuilder.extraValue = extraValue;
            formatBuilder.sampleRate = wavFormat.frameRateHz;
            formatBuilder.encoding = encoding;
            this.mediaFormat = new EvaluationInput(formatBuilder);
            return;
        }
        throw MalformedContentException.wrapRuntimeException(null,
                MessageBuilder.append(new StringBuilder(String.valueOf(n2).length() + 28 + String.valueOf(wavFormat.blockSize).length()),
                        "Expected block size: ", n2, "; got: ", wavFormat.blockSize));
    }

    @Override
    public final void outputMetadata(final int n, final long n2) {
        this.output.setSeekTable(new BlockSeekTable(this.format, 1, n, n2));
        this.trackOutput.setFormat(this.mediaFormat);
    }

    @Override
    public final boolean readSamples(final ExtractorInput extractorInput, final long n) throws IOException {
        long min = n;
        // Pulls input until n bytes are used up or the buffer is full. A writeData result of -1
        // (end of input) sets min to 0, so the loop stops and the method reports done.
        while (min > 0L) {
            final int pendingBytes = this.pendingBytes;
            final int bufferSize = this.bufferSize;
            if (pendingBytes >= bufferSize) {
                break;
            }
            final int min2 = (int)Math.min(bufferSize - pendingBytes, min);
            final int c = this.trackOutput.writeData(extractorInput, min2, true);
            if (c == -1) {
                min = 0L;
            }
            else {
                this.pendingBytes += c;
                min -= c;
            }
        }
        final int pendingBytes2 = this.pendingBytes;
        final int c2 = this.format.blockSize;
        // Only whole blocks are written. With 17642 pending bytes and 4-byte blocks, 4410 blocks
        // (17640 bytes) go out and 2 bytes carry over to the next call.
        final int n2 = pendingBytes2 / c2;
        if (n2 > 0) {
            // The timestamp is startTimeUs plus blocksWritten scaled to microseconds, rounded
            // down. After 44100 blocks at 44100 Hz it is startTimeUs + 1000000.
            final long n3 = this.startTimeUs + MathUtil.scaleLargeValue(this.blocksWritten, 1000000L, this.format.frameRateHz, RoundingMode.DOWN);
            final int n4 = n2 * c2;
            final int pendingBytes3 = this.pendingBytes - n4;
            this.trackOutput.writeMetadata(n3, 1, n4, pendingBytes3, null);
            this.blocksWritten += n2;
            this.pendingBytes = pendingBytes3;
        }
        // Returns false when the loop stopped because the buffer was full with input still left,
        // so the caller must call again.
        return min <= 0L;
    }

    @Override
    public final void seekToTime(final long startTimeUs) {
        // Clears the buffered bytes and the block count, so the next sample's timestamp is exactly
        // startTimeUs.
        this.startTimeUs = startTimeUs;
        this.pendingBytes = 0;
        this.blocksWritten = 0L;
    }
}
