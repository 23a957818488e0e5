/*
 * Declares how bitmaps are requested by width, height and config, handed back, and how held memory
 * is trimmed or cleared.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);

    void trimMemory(int level);

    void clearMemory();

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);
}
