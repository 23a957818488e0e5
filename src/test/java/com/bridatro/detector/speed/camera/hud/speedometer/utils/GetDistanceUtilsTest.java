package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetDistanceUtilsTest {
    @Test
    public void oneDegreeOfLatitudeOnTheSphereUsed() {
        // 6378.245 km * PI / 180 = 111.3214 km, rounded to 4 decimals in km, returned in metres.
        assertEquals(111321.4, GetDistanceUtils.getDistance(13.0, 52.0, 13.0, 53.0), 0.01);
        assertEquals(0.0, GetDistanceUtils.getDistance(13.0, 52.0, 13.0, 52.0), 0.0);
    }
}
