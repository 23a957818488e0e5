package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityTrafficBinding;

/** The traffic screen (its map comes with its own issue). */
public class TrafficActivity extends AppCompatActivity {
    public ActivityTrafficBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrafficBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
