package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The route-finder screen (comes with its own issue). */
public class FinderRouteActivity extends AppCompatActivity {
}
