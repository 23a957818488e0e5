package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's List.first() under the name the app calls. */
public final class ListUtils {
    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }
}
