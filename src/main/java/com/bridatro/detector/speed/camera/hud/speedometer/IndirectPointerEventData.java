/*
 * An immutable wrapper around one long, whose equality, hash and string form all come from
 * packedValue alone. Two instances holding the same value are therefore interchangeable as map
 * keys.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class IndirectPointerEventData {
   public final long packedValue;

   public IndirectPointerEventData(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, which keeps the contract with equals.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IndirectPointerEventData) {
         IndirectPointerEventData data = (IndirectPointerEventData)other;
         return this.packedValue == data.packedValue;
      } else {
         return false;
      }
   }
}
