/*
 * Adapts a ValueSetter to a one-argument function: invoke hands the incoming value to the target,
 * converted according to the mode fixed at construction, and always returns UnitValue.INSTANCE.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SetterFunction implements Function1 {
   public final int mode;
   public final ValueSetter target;

   public SetterFunction(ValueSetter target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      ValueSetter target = this.target;
      switch(mode) {
      case 0:
         // only the low 32 bits of the unsigned value are stored
         target.setValue((int)(((UnsignedValue)value).value & 4294967295L));
         break;
      // Any mode other than 0 passes the value on as a ResultHolder, so a value of another type
      // fails with ClassCastException and a null one fails at getClass.
      default:
         ResultHolder result = (ResultHolder)value;
         result.getClass();
         target.setValue(result);
      }

      return unit;
   }
}
