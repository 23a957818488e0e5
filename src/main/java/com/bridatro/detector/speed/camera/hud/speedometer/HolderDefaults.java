/*
 * Holds one shared key, built from the default value factory with argument 0.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class HolderDefaults {
    public static final LocalKey DEFAULT_DISPATCHER = new LocalKey(DefaultValueFactory.DEFAULT, 0);
}
