/*
 * Looks up the system NotificationManager from the given context by service name, once, and keeps
 * it for later use.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
