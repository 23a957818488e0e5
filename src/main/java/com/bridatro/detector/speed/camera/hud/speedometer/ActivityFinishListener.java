/*
 * Closes an activity when an event arrives, with kind selecting which one. Kinds 0 to 2 just
 * finish the driving-mode, radar-map or speedometer activity held as owner. Any other kind treats
 * owner as a ControllerHolder wrapping the SplashActivity and routes the user onward before
 * finishing it. The boolean passed to onEvent is ignored.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Intent;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.DrivingModeActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.LanguageSettingActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SpeedometerActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;

public final class ActivityFinishListener implements FinishCallback, CompletionCallback {
   public final int kind;
   public final Object owner;

   public ActivityFinishListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onEvent(boolean flag) {
      int kind = this.kind;
      Object owner = this.owner;
      Class target;
      switch(kind) {
      case 0:
         ((DrivingModeActivity)owner).finish();
         break;
      case 1:
         ((RadarMapActivity)owner).finish();
         break;
      case 2:
         ((SpeedometerActivity)owner).finish();
         break;
      default:
         // owner must be a ControllerHolder whose value is the SplashActivity, or these casts
         // throw ClassCastException.
         SplashActivity activity = (SplashActivity)((ControllerHolder)owner).value;
         int state = SplashActivity.SPLASH_STATE;
         boolean launchedBefore = PrefsWriter.getBoolean(activity, "has_launched_before", false);
         // The preference is written before the language screen starts, so only the first run sees
         // it and later runs skip it.
         if (!launchedBefore) {
            // first launch goes to the language picker
            PrefsWriter.putBoolean(activity, "has_launched_before", true);
            Intent intent = new Intent(activity, LanguageSettingActivity.class);
            intent.putExtra("extra_from", 0);
            activity.startActivity(intent);
         } else {
            // Returning users go to NewMainActivity if they are pro users, otherwise to
            // SplashProActivity.
            if (ProStatus.isProUser()) {
               target = NewMainActivity.class;
            } else {
               target = SplashProActivity.class;
            }

            activity.startActivity(new Intent(activity, target));
         }

         // The splash finishes and the analytics event is logged on both paths.
         activity.finish();
         Analytics.logEvent("splash_loading_finish_display");
      }

   }
}
