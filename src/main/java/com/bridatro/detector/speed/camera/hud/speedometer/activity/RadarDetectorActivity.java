package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The radar-detector screen (comes with its own issue). */
public class RadarDetectorActivity extends AppCompatActivity {
}
