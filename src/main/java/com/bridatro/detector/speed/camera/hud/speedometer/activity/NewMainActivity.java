package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen (its tiles come with its own issue). */
public class NewMainActivity extends AppCompatActivity {
}
