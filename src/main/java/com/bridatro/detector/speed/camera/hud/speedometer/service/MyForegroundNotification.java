/*
 * Builds the custom RemoteViews for a notification and wires its close icon to a broadcast limited
 * to this app's package, carrying the given NotificationBean. The context field must be assigned
 * before buildRemoteViews is called, since every step reads it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public class MyForegroundNotification {
    public Context context;

    public final RemoteViews buildRemoteViews(NotificationBean notificationBean) {
        RemoteViews remoteViews;
        // Devices below Android 12 (API 31), and any device whose manufacturer lowercases to
        // "xiaomi", get layout_notification_remote_view; all others get notification12.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.layout_notification_remote_view);
        } else {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.notification12);
        }
        Intent intent = new Intent("location.changer.fake.gps.spoof.emulator.CLOSE_NOTIFICATION");
        intent.putExtra("notificationData", notificationBean);
        intent.setPackage(this.context.getPackageName());
        // Android 12 and later require a mutability flag on a PendingIntent, so FLAG_IMMUTABLE is
        // used there. Older versions use FLAG_UPDATE_CURRENT, which puts the new extras into an
        // existing broadcast PendingIntent with request code 1.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        remoteViews.setOnClickPendingIntent(R.id.iv_close, PendingIntent.getBroadcast(this.context, 1, intent, flags));
        return remoteViews;
    }
}
