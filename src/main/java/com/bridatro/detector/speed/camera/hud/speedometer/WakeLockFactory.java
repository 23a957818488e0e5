/*
 * Creates partial wake locks whose tags carry a "WorkManager: " prefix and remembers each lock's
 * tag in a weak map, so an entry disappears once its lock is garbage collected.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

/** Creates {@link PowerManager.WakeLock}s and keeps track of their tags. */
public abstract class WakeLockFactory {
  public static final WeakHashMap lockTags;

  static {
    LogTags.tag("WakeLocks");
    lockTags = new WeakHashMap();
  }

  /** Track and create a {@link PowerManager.WakeLock}. */
  public static PowerManager.WakeLock newWakeLock(Context context, String str) {
    PowerManager powerManager =
        (PowerManager) context.getApplicationContext().getSystemService("power");
    String tag = "WorkManager: ".concat(str);
    PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, tag);
    WeakHashMap weakHashMap = lockTags;
    // WeakHashMap is not thread-safe, so every access must lock on it.
    synchronized (weakHashMap) {
      weakHashMap.put(newWakeLock, tag);
    }
    return newWakeLock;
  }
}
