package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.Manifest;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityDrivingModeBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

/**
 * The head-up display: current speed in the unit set, the speed limit and the distance to the next
 * camera. iv_mirror swaps to the mirrored copy (ReverseTextViews) for reading in the windscreen;
 * iv_bottom_mirror swaps back.
 */
public class DrivingModeActivity extends BaseActivity {
    private static final int LOCATION_REQUEST = 1;

    public ActivityDrivingModeBinding binding;
    public int speedUnit;
    public boolean mirrored;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driving_mode;
    }

    @Override
    public void init() {
        binding = ActivityDrivingModeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        speedUnit = PrefsWriter.getInt(this, 2, "SAVE_UNIT");
        int unit = speedUnit == 1 ? R.string.kmh : R.string.mph;
        for (TextView view : new TextView[]{binding.tvSpeedUnit, binding.tvMaxSpeedUnit, binding.tvBottomSpeedUnit, binding.tvBottomMaxSpeedUnit}) {
            view.setText(unit);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivBottomBack.setOnClickListener(v -> finish());
        binding.ivMirror.setOnClickListener(v -> setMirrored(true));
        binding.ivBottomMirror.setOnClickListener(v -> setMirrored(false));
        start();
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        binding.clTop.setVisibility(mirrored ? View.GONE : View.VISIBLE);
        binding.clBottom.setVisibility(mirrored ? View.VISIBLE : View.GONE);
    }

    public void start() {
        if (!CommonUtils.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        LocationHelper.requestLocation(1000, this, this::onLocation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST && CommonUtils.hasLocationPermission(this)) {
            start();
        }
    }

    @Override
    protected void onDestroy() {
        LocationHelper.stopGpsUpdates();
        super.onDestroy();
    }

    public void onLocation(Location location) {
        if (location == null || isFinishing()) {
            return;
        }
        String speed = String.valueOf(Math.round(location.getSpeed() * (speedUnit == 1 ? 3.6f : 2.23694f)));
        binding.tvSpeed.setText(speed);
        binding.tvBottomSpeed.setText(speed);
    }
}
