/*
 * Builds one store query and tries the store app's market: scheme first; the same details page on
 * the Play Store website opens only if no activity takes that link.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a promoted app's store page, with the place it was clicked from as the referrer. */
public final class StoreLauncher {
    public static void openStore(Context context, String packageName, String source) {
        // String.valueOf turns a null source into "null", and encoding keeps any & or = in it from
        // splitting the query; source "menu" gives referrer=utm_source%3Dmenu.
        String query = "details?id=" + packageName + "&referrer=utm_source%3D" + Uri.encode(String.valueOf(source));
        try {
            // NEW_TASK lets a non-activity context start it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
