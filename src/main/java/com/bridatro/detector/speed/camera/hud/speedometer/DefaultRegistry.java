/*
 * Holds one static LocalKey, built once at class initialization from a new Builder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class DefaultRegistry {
   public static final LocalKey instance;

   static {
      Builder builder = new Builder(11);
      instance = new LocalKey(builder, 0);
   }
}
