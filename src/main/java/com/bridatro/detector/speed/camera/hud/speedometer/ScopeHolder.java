package com.bridatro.detector.speed.camera.hud.speedometer;

/** Holds a fixed list of three {@link PollResult} values. */
public abstract class ScopeHolder {
  public static final ArrayFixedList SCOPES;

  static {
    Object[] values = {PollResult.READY, PollResult.NONE, PollResult.PENDING};
    ListCursor emptyCursor = FixedList.emptyCursor;
    ArrayChecks.checkElements(3, values);
    SCOPES = FixedList.fromArray(3, values);
  }
}
