package com.bridatro.detector.speed.camera.hud.speedometer;

import androidx.appcompat.app.AppCompatActivity;

/** The help pages (come with their own issue). */
public class HelpActivity extends AppCompatActivity {
}
