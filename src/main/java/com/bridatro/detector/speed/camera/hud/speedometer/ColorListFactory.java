package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under the name the app calls. */
public final class ColorListFactory {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
