package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Kotlin's null and equality checks and its Channel factory under the names the app calls. */
public final class Checks {
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNamed(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Channel(capacity) with the other arguments at their defaults (the mask names them). */
    public static MutableFlowHolder create$default(int capacity, int mask, Object marker) {
        return new MutableFlowHolder(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
