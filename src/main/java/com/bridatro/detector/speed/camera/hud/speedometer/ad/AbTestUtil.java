package com.bridatro.detector.speed.camera.hud.speedometer.ad;

/**
 * AbTest declares no methods, so AbTestImp carries no behaviour.
 */
public class AbTestUtil {
    public static class AbTestImp implements AbTest {
    }

    public interface AbTest {
    }
}
