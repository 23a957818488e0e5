/*
 * Implements both the message-target and the frame-metadata listener interfaces and is tagged with
 * an int kind.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.media.MediaFormat;

public final class FrameListener implements MessageTarget, FrameMetadataListener {
   public static final FrameListener DEFAULT;
   public final int kind;

   static {
      // DEFAULT is created during class initialization, so every user gets the same kind-0
      // instance.
      DEFAULT = new FrameListener(0);
   }

   public FrameListener(int kind) {
      this.kind = kind;
   }

   private final void renderBuffer(long presentationTime, long releaseTime, EvaluationInput input, MediaFormat format) {
   }

   private final void renderFrame(long presentationTime, long releaseTime, EvaluationInput input, MediaFormat format) {
   }

   @Override
   public void configure(int type, Object payload) {
      throw null;
   }

   @Override
   public final void render(long presentationTime, long releaseTime, EvaluationInput input, MediaFormat format) {
      int kind = this.kind;
   }
}
