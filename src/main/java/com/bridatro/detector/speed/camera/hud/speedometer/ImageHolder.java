/*
 * Pairs a Bitmap with a name and a mutable reference counter that starts at zero; nothing in this
 * class changes the count.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Bitmap;

public final class ImageHolder {
   public final Bitmap bitmap;
   public int refCount;
   public final String name;

   public ImageHolder(Bitmap bitmap, String name) {
      this.refCount = 0;
      this.name = name;
      this.bitmap = bitmap;
   }
}
