package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The speedometer screen (comes with its own issue). */
public class SpeedometerActivity extends AppCompatActivity {
}
