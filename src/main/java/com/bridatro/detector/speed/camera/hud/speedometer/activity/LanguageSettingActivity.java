package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The language picker shown on first launch (its screen comes with its own issue). */
public class LanguageSettingActivity extends AppCompatActivity {
}
