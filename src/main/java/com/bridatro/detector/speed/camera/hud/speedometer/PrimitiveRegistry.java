/*
 * Looks up a primitive constructor by the pair of key class and requested primitive class, then
 * uses it to build a primitive from key material. The constructor and wrapper maps are copied from
 * the builder at construction, so later changes to the builder's maps don't reach this registry.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
   public final HashMap constructors;
   public final HashMap wrappers;

   public PrimitiveRegistry(SessionContextV3 builder) {
      this.constructors = new HashMap((HashMap)builder.constructors);
      this.wrappers = new HashMap((HashMap)builder.wrappers);
   }

   public final Object getPrimitive(KeyMaterial key, Class primitiveClass) throws GeneralSecurityException {
      Class keyClass = key.getClass();
      ConstructorKey constructorKey = new ConstructorKey(keyClass, primitiveClass);
      HashMap constructors = this.constructors;
      if (constructors.containsKey(constructorKey)) {
         // The lookup uses the runtime class of key; a missing pair throws
         // GeneralSecurityException whose message includes the pair's description.
         return ((ConstructorEntry)constructors.get(constructorKey)).function.buildPrimitive(key);
      } else {
         String description = constructorKey.toString();
         String message = StringUtil.concat(new StringBuilder(description.length() + 102), "No PrimitiveConstructor for ", description, " available, see https://developers.google.com/tink/faq/registration_errors");
         throw new GeneralSecurityException(message);
      }
   }
}
