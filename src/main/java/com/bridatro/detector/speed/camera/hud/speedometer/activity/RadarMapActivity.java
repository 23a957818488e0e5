package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The radar map screen (comes with its own issue). */
public class RadarMapActivity extends AppCompatActivity {
}
