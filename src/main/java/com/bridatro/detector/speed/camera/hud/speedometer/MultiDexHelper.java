package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import java.io.File;

/** Secondary dex install: the platform (API 21 and up) loads every dex itself, so installing only records it. */
public final class MultiDexHelper {
    public static volatile boolean installed;

    public static void install(Context context, File sourceApk, File dataDir) {
        installed = true;
    }
}
