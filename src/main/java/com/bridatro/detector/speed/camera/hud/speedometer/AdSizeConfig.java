/*
 * Holds an ad size type with a width and height, and derives them from an ad request's flags.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdSizeConfig {
   public int height;
   public int type;
   public int width;

   public AdSizeConfig() {
      this.type = 0;
      this.height = 0;
      this.width = 0;
   }

   public AdSizeConfig(int type, int width, int height) {
      this.type = type;
      this.width = width;
      this.height = height;
   }

   /**
    * Sets the same fields as the three-int constructor but takes height before width; the boolean
    * is ignored.
    */
   public AdSizeConfig(int type, int height, int width, boolean unused) {
      this.type = type;
      this.height = height;
      this.width = width;
   }

   public AdSizeConfig(int unused) {
   }

   public static AdSizeConfig fromRequest(zzr request) {
      // Flags are checked in the order zzd, zzi, zzh, so the first one set wins and gives type 3,
      // 2 or 0 with zero size; with none set, type 1 takes its width from zzf and its height from
      // zzc.
      if (request.zzd) {
         return new AdSizeConfig(3, 0, 0);
      } else if (request.zzi) {
         return new AdSizeConfig(2, 0, 0);
      } else if (request.zzh) {
         return new AdSizeConfig(0, 0, 0);
      } else {
         return new AdSizeConfig(1, request.zzf, request.zzc);
      }
   }

   // type 3 is used for requests with zzd set
   public boolean isSpecialSize() {
      return this.type == 3;
   }
}
