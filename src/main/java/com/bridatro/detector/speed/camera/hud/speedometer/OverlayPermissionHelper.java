package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system screen where the user lets this app draw over other apps (the floating window). */
public final class OverlayPermissionHelper {
    public static void request(Context context) {
        context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
    }
}
