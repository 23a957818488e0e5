/*
 * Wraps the platform WindowInsets and converts its system gesture, mandatory gesture and tappable
 * element insets into Insets2 on first request. Each result is cached in its own field, so later
 * calls return the same object.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.WindowInsets;

public class GestureWindowInsets extends DisplayCutoutInsets {

  /**
   * A null cache field means the value is not yet computed; nothing here resets it.
   */
  public Insets2 mandatorySystemGestureInsetsCache = null;

  public Insets2 systemGestureInsetsCache = null;

  public Insets2 tappableElementInsetsCache = null;

  public GestureWindowInsets(
      WindowInsetsCompat compatInsets, WindowInsets windowInsets) {
    super(compatInsets, windowInsets);
  }

  @Override
  public Insets2 getMandatorySystemGestureInsets() {
    if (this.mandatorySystemGestureInsetsCache == null) {
      this.mandatorySystemGestureInsetsCache =
          Insets2.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
    }
    return this.mandatorySystemGestureInsetsCache;
  }

  @Override
  public Insets2 getSystemGestureInsets() {
    if (this.systemGestureInsetsCache == null) {
      this.systemGestureInsetsCache = Insets2.fromPlatform(this.platformInsets.getSystemGestureInsets());
    }
    return this.systemGestureInsetsCache;
  }

  @Override
  public Insets2 getTappableElementInsets() {
    if (this.tappableElementInsetsCache == null) {
      this.tappableElementInsetsCache = Insets2.fromPlatform(this.platformInsets.getTappableElementInsets());
    }
    return this.tappableElementInsetsCache;
  }

  @Override
  public CompatInsets inset(int i, int i2, int i3, int i4) {
    // Insets the platform object by left, top, right and bottom and wraps the resulting
    // WindowInsets, leaving this object's caches untouched.
    return CompatInsets.wrap(null, this.platformInsets.inset(i, i2, i3, i4));
  }

  @Override
  public void setStableInsets(Insets2 insets2) {
  }
}
