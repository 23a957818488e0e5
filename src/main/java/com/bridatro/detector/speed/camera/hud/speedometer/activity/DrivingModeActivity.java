package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The driving-mode screen (comes with its own issue). */
public class DrivingModeActivity extends AppCompatActivity {
}
