/*
 * Wraps a MediaCodec-style codec: lifecycle control, index-based access to input and output
 * buffers, output format and surface control, and queueing of plain, secure and end-of-stream
 * input.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecCallbacks {
   void start();

   void stop();

   void release();

   ByteBuffer getInputBuffer(int index);

   /**
    * Defaults to false, so an implementation accepts a CodecFormat only if it overrides this.
    */
   default boolean supportsFormat(CodecFormat format) {
      return false;
   }

   void setOutputBuffers(ArrayList buffers);

   ByteBuffer getOutputBuffer(int index);

   int getInputBufferIndex();

   MediaFormat getOutputFormat();

   void setParameters(Bundle parameters);

   void setOutputSurface(Surface surface);

   /**
    * By default the task runs synchronously on the calling thread.
    */
   default void execute(Task task) {
      task.run();
   }

   void flush(int value);

   int dequeueOutputBuffer(MediaCodec.BufferInfo info);

   void setPresentationTime(int index, long timeUs);

   void queueEndOfStream(int index);

   void queueInputBuffer(int index, Buffer buffer, long timeUs, int flags);

   void queueSecureInputBuffer(int index, int offset, int size, long timeUs);
}
