package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen as its dialogs and handlers see it: its context, and the context to start activities
 * from (both the screen itself, set by BaseActivity).
 */
public abstract class HostActivity extends AppCompatActivity {
    public Context context;
    public Context activityContext;
}
