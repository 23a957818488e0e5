/*
 * Base log handler whose defaults drop every message and return empty formatter and clock values,
 * for subclasses to override.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.logging.Level;

public abstract class LogHandlerBase {
    public void log(String str, Level level, boolean enabled) {
    }

    public LogTags getFormatter() {
        return LogTags.EMPTY;
    }

    public SharedValue getClock() {
        return SharedValues.EMPTY;
    }
}
