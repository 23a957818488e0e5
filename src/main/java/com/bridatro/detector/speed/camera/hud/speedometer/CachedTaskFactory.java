/*
 * Creates tasks from a cached task source and a cache config by passing both to TaskFactoryBase.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class CachedTaskFactory extends TaskFactoryBase {
    public CachedTaskFactory(TaskSource cachedTaskSource, CacheConfig config) {
        super(cachedTaskSource, config);
    }
}
