package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The paywall shown to returning users who are not subscribed (its screen comes with its own issue). */
public class SplashProActivity extends AppCompatActivity {
}
