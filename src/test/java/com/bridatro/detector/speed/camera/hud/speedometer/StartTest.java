package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashComesUpInsideRadarApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RadarApp);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.mBtnSplash != null);
    }
}
