/*
 * GenericArrayType backed by Gson helpers: the component type is canonicalized on construction,
 * and equality, hashing and printing all work from that single value.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    @Override public final boolean equals(Object o) {
        // Gson does the comparison structurally, so this equals any GenericArrayType whose
        // component type is equal, not only instances of this class.
        return o instanceof GenericArrayType
                && $Gson$Types.equals(this, (GenericArrayType) o);
    }

    @Override public final Type getGenericComponentType() {
        return componentType;
    }

    @Override public final int hashCode() {
        return componentType.hashCode();
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(componentType) + "[]";
    }
}
