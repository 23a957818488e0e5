package com.bridatro.detector.speed.camera.hud.speedometer.base;

/** The same base screen under the name the base/activity/dialog classes import. */
public abstract class BaseActivity extends com.bridatro.detector.speed.camera.hud.speedometer.BaseActivity {
}
