package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

/** Collects timed markers and logs the time between them. */
public final class MarkerLog {
  public static final boolean DEBUG = RequestLog.enabled;
  public final ArrayList markers = new ArrayList();
  public boolean finished = false;

  /** Adds a marker to this log with the specified name. */
  public final synchronized void add(long j, String str) {
    if (this.finished) {
      throw new IllegalStateException("Marker added to finished log");
    }
    this.markers.add(new Marker(str, j, SystemClock.elapsedRealtime()));
  }

  /** Closes the log and writes the total duration and each marker's delta to the debug log. */
  public final synchronized void finish(String str) {
    this.finished = true;
    ArrayList arrayList = this.markers;
    long j;
    if (arrayList.size() == 0) {
      j = 0;
    } else {
      long j2 = ((Marker) arrayList.get(0)).time;
      j = ((Marker) arrayList.get(arrayList.size() - 1)).time - j2;
    }
    if (j <= 0) {
      return;
    }
    long j3 = ((Marker) arrayList.get(0)).time;
    RequestLog.debug("", Long.valueOf(j), str);
    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      Marker marker = (Marker) it.next();
      long j4 = marker.time;
      RequestLog.debug("", Long.valueOf(j4 - j3), Long.valueOf(marker.id), marker.name);
      j3 = j4;
    }
  }

  @Override
  public final void finalize() {
    if (!this.finished) {
      finish("Request on the loose");
      RequestLog.debug("Marker log finalized without finish() - uncaught exit point for request");
    }
  }
}
