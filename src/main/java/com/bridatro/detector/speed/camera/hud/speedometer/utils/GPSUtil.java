/*
 * Holds GPS-related UI helpers and a coordinate conversion. The two dialog methods build an alert
 * that asks the user to turn on location. The positive button opens the system location settings,
 * and the second variant also runs a supplied action; the negative button only dismisses.
 * wgs84ToGcj02 shifts a coordinate by offsets from transformLat and transformLon, converted to
 * degrees through curvature terms built from a and ee. Points outside a fixed longitude/latitude
 * box are left unchanged.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

import java.util.Locale;

public class GPSUtil {
    private static final double pi = 3.1415926535897932384626;
    private static final double a = 6378245.0;
    private static final double ee = 0.00669342162296594323;


    public static void showEnableGpsDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.enable_gps);
        builder.setMessage(R.string.enable_gps_content);
        builder.setPositiveButton(R.string.enable, new OpenLocationSettingsListener(activity));
        builder.setNegativeButton(R.string.cancel, new DismissListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The action runs right after the settings screen is launched, not when the user returns; the
     * activity sees request code 560 in onActivityResult.
     */
    public static void showEnableGpsDialogWithAction(final Activity activity, Runnable action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.enable_gps);
        builder.setMessage(R.string.enable_gps_content);
        builder.setPositiveButton(R.string.enable, new OpenLocationSettingsAndRunListener(activity, action));
        builder.setNegativeButton(R.string.cancel, new DismissWithoutActionListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * x is the longitude offset from 105 and y the latitude offset from 35, as passed by
     * wgs84ToGcj02; the result is an offset in the unit of a, later converted to degrees.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }


    /**
     * Takes and returns latitude first, longitude second.
     */
    public static double[] wgs84ToGcj02(double lat, double lon) {
        // outside the bounding box: no offset applied
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lon};
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        // magic becomes 1 - ee·sin²(lat). The next lines divide by the meridian radius
        // a(1-ee)/magic^1.5 and by the parallel radius a/sqrt(magic)·cos(lat), each times pi/180,
        // turning the offsets into degrees.
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        // Rounds to six decimals; Locale.CHINA formats with a dot separator, so Double.valueOf can
        // parse the text back, which a comma-decimal locale would break.
        String latStr = String.format(Locale.CHINA, "%.6f", lat + dLat);
        String lonStr = String.format(Locale.CHINA, "%.6f", lon + dLon);
        return new double[]{Double.valueOf(latStr), Double.valueOf(lonStr)};
    }

    static class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
        public final Activity activity;

        public OpenLocationSettingsListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            Activity activity = this.activity;
            activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 560);
        }
    }

    static class DismissListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }

        public DismissListener() {
        }
    }

    static class OpenLocationSettingsAndRunListener implements DialogInterface.OnClickListener {
        public final Activity activity;
        public final Runnable runnable;

        public OpenLocationSettingsAndRunListener(Activity activity, Runnable runnable) {
            this.activity = activity;
            this.runnable = runnable;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            Activity activity = this.activity;
            activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 560);
            this.runnable.run();
        }
    }

    static class DismissWithoutActionListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }

        public DismissWithoutActionListener() {
        }
    }
}
