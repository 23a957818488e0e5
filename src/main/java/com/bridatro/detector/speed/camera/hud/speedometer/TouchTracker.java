/*
 * Accumulates touch counters and path length from events passed to record. DOWN resets distance
 * and stores start positions, MOVE and UP add the straight-line raw distance from the last point,
 * and CANCEL only counts. The counters are never reset.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.MotionEvent;

/** Counts touch events and measures how far the pointer moved since the last ACTION_DOWN. */
public final class TouchTracker {
  public long downCount;
  public long moveCount;
  public long upCount;
  public long cancelCount;
  public double lastRawX;
  public double lastRawY;
  public double distance;
  public float downX;
  public float downY;
  public float downRawX;
  public float downRawY;

  public final void record(MotionEvent eventData) {
    // getAction() keeps pointer index bits, so multi-touch pointer events land in default and are
    // ignored.
    switch (eventData.getAction()) {
      case 0:
        downCount += 1L;
        distance = 0.0;
        lastRawX = eventData.getRawX();
        lastRawY = eventData.getRawY();
        downX = eventData.getX();
        downY = eventData.getY();
        downRawX = eventData.getRawX();
        downRawY = eventData.getRawY();
        return;
      case 1:
        upCount += 1L;
        // Example: with the last raw point at (100, 100) and the up at (103, 104), this adds 5.0.
        distance =
            Math.hypot(eventData.getRawX() - lastRawX, eventData.getRawY() - lastRawY) + distance;
        lastRawX = eventData.getRawX();
        lastRawY = eventData.getRawY();
        return;
      case 2:
        // Historical samples are batched into a single move event.
        moveCount += (long) (eventData.getHistorySize() + 1);
        // Only the event's current position feeds distance; the historical points in between are
        // skipped.
        distance =
            Math.hypot(eventData.getRawX() - lastRawX, eventData.getRawY() - lastRawY) + distance;
        lastRawX = eventData.getRawX();
        lastRawY = eventData.getRawY();
        return;
      case 3:
        cancelCount += 1L;
        return;
      default:
        return;
    }
  }
}
