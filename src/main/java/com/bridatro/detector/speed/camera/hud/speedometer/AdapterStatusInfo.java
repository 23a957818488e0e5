/*
 * A value object for the ad SDK's AdapterStatus that returns the state, description and latency
 * passed to its constructor unchanged.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusInfo implements AdapterStatus {
   public final State state;
   public final String description;
   /**
    * getLatency returns this as it is, with no unit conversion or range check.
    */
   public final int latency;

   public AdapterStatusInfo(State state, String description, int latency) {
      this.state = state;
      this.description = description;
      this.latency = latency;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final State getInitializationState() {
      return this.state;
   }

   @Override
   public final int getLatency() {
      return this.latency;
   }
}
