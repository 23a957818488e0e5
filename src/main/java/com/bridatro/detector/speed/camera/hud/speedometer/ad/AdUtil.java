/*
 * Fills a promo view with one of three other apps chosen at random: it sets title, description,
 * icon and optional second icon, then attaches a click handler. The handler opens that app's store
 * page through StoreLauncher, passing source along.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.ad;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.StoreLauncher;

import java.util.ArrayList;
import java.util.Arrays;

public class AdUtil {
  /**
   * Variant ids that the switch below maps to apps. The list size bounds the random pick, and an
   * id with no case leaves the views untouched.
   */
  public static final ArrayList adVariants = new ArrayList(Arrays.asList(0, 1, 2));

  public static void bindAdView(
      final Activity activity,
      View adView,
      TextView titleView,
      TextView descriptionView,
      ImageView ivIcon,
      ImageView iconF,
      Button btnCta,
      final String source) {
    View.OnClickListener clickListener;
    // Pick one of the promoted apps at random
    int variant = (int) adVariants.get((int) Math.round(Math.random() * (adVariants.size() - 1)));
    switch (variant) {
      case 1:
        titleView.setText(activity.getString(R.string.fake_gps_title));
        descriptionView.setText(activity.getString(R.string.fake_gps_des));
        ivIcon.setImageResource(R.mipmap.ic_fake_icon);
        // iconF may be null and is then skipped; all other views are used without a check.
        if (iconF != null) {
          iconF.setImageResource(R.mipmap.ic_fake_f);
        }
        clickListener =
            new View.OnClickListener() {
              @Override // android.view.View.OnClickListener
              public void onClick(View v) {
                // A failed store launch is only printed, so the click then does nothing.
                try {
                  StoreLauncher.openStore(
                      activity, "location.changer.fake.gps.spoof.emulator", source);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            };
        // The same listener goes on the button and on the whole ad view, so either one opens the
        // store.
        btnCta.setOnClickListener(clickListener);
        adView.setOnClickListener(clickListener);
        return;
      case 2:
        titleView.setText(activity.getString(R.string.downloader_title));
        descriptionView.setText(activity.getString(R.string.downloader_des));
        ivIcon.setImageResource(R.mipmap.ic_downloader_icon);
        if (iconF != null) {
          iconF.setImageResource(R.mipmap.ic_downloader_f);
        }
        clickListener =
            new View.OnClickListener() {
              @Override // android.view.View.OnClickListener
              public void onClick(View v) {
                try {
                  StoreLauncher.openStore(
                      activity, "com.video.downloader.no.watermark.tiktok", source);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            };
        btnCta.setOnClickListener(clickListener);
        adView.setOnClickListener(clickListener);
        return;
      // Case 0 follows the same steps as cases 1 and 2; its position in the switch has no effect.
      case 0:
        titleView.setText(activity.getString(R.string.new_gps_title));
        descriptionView.setText(activity.getString(R.string.new_gps_des));
        ivIcon.setImageResource(R.mipmap.ic_gps_icon);
        if (iconF != null) {
          iconF.setImageResource(R.mipmap.ic_gps_f);
        }
        clickListener =
            new View.OnClickListener() {
              @Override // android.view.View.OnClickListener
              public void onClick(View v) {
                try {
                  StoreLauncher.openStore(
                      activity, "com.gpsnavigation.maps.driving.directions.routeplanner", source);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            };
        btnCta.setOnClickListener(clickListener);
        adView.setOnClickListener(clickListener);
        return;
    }
  }
}
