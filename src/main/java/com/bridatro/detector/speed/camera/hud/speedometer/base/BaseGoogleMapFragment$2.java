package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class BaseGoogleMapFragment$2 implements SensorEventListener {
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Type 3 is the orientation sensor, and values[0] is its first reading.
        if (event.sensor.getType() == 3) {
            float light = event.values[0];
            throw null;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int p1) {
    }
}
