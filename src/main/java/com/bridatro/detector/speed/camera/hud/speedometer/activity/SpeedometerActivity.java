package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.bridatro.detector.speed.camera.hud.speedometer.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivitySpeedometerBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.PermissionUtils;

/**
 * Shows the current speed of each location fix in km/h or mph (SAVE_UNIT 1 or not). Start begins
 * a trip: while it runs (not paused) the distance between fixes, the top speed and the driving
 * time add up. Stop stores the trip and opens its result.
 */
public class SpeedometerActivity extends BaseActivity {
    public ActivitySpeedometerBinding binding;
    /** 1 is km/h, anything else mph. */
    public int speedUnit;
    public boolean started;
    public boolean paused;
    /** Wall-clock time the trip started, epoch ms. */
    public long startTime;
    /** Driving time of the runs before the current one, ms. */
    public long drivenMillis;
    /** elapsedRealtime when the current run began. */
    public long runStart;
    /** Last fix of the current run; a pause drops it so the gap is not counted. */
    public Location lastLocation;
    /** Metres. */
    public double distance;
    /** m/s. */
    public float maxSpeed;
    public PermissionUtils permissionUtils;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_speedometer;
    }

    @Override
    public final void init() {
        binding = ActivitySpeedometerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        speedUnit = PrefsWriter.getInt(context, 2, "SAVE_UNIT");
        String unit = getString(speedUnit == 1 ? R.string.kmh : R.string.mph);
        binding.isViewSpeedometer.setUnit(unit);
        binding.tvMaxSpeedUnit.setText(unit);
        binding.tvMaxSpeedNum.setText("0");
        binding.tvSpeedTop.setText("0");
        binding.ivSpeedometerBack.setOnClickListener(v -> finish());
        binding.btnSpeedometerStart.setOnClickListener(v -> startTrip());
        binding.btnSpeedometerPause.setOnClickListener(v -> togglePause());
        binding.btnSpeedometerStop.setOnClickListener(v -> stopTrip());
        // Fixes come once both location permissions are held; asked for here when missing.
        permissionUtils = new PermissionUtils(this);
        permissionUtils.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionUtils.PermissionsResultListener() {
            @Override
            public void onGranted() {
                LocationHelper.requestLocation(1000, SpeedometerActivity.this, SpeedometerActivity.this::onLocation);
            }

            @Override
            public void onPermanentlyDenied() {
                PermissionUtils.showSettingsDialog(SpeedometerActivity.this);
            }

            @Override
            public void onShowRationale() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionUtils.onRequestPermissionsResult(requestCode, permissions);
    }

    /** Back from the app settings (code 200): a request still pending is asked again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && permissionUtils.requesting) {
            permissionUtils.requestPermissions(permissionUtils.permissions, permissionUtils.resultListener);
        }
    }

    /** Location speed in m/s to the shown unit, truncated. */
    public final int toShownSpeed(float metersPerSecond) {
        return (int) (metersPerSecond * (speedUnit == 1 ? 3.6 : 2.23694));
    }

    public final void onLocation(Location location) {
        if (location == null) {
            return;
        }
        float speed = location.getSpeed();
        binding.isViewSpeedometer.speedTo(toShownSpeed(speed));
        binding.tvSpeedTop.setText(String.valueOf(toShownSpeed(speed)));
        if (!started || paused) {
            return;
        }
        if (lastLocation != null) {
            distance += lastLocation.distanceTo(location);
        }
        lastLocation = location;
        if (speed > maxSpeed) {
            maxSpeed = speed;
            binding.tvMaxSpeedNum.setText(String.valueOf(toShownSpeed(maxSpeed)));
        }
    }

    public final void startTrip() {
        started = true;
        paused = false;
        startTime = System.currentTimeMillis();
        runStart = SystemClock.elapsedRealtime();
        drivenMillis = 0;
        distance = 0;
        maxSpeed = 0;
        lastLocation = null;
        binding.tvMaxSpeedNum.setText("0");
        binding.btnSpeedometerStart.setVisibility(View.GONE);
        binding.pauseAndStopSpace.setVisibility(View.VISIBLE);
    }

    public final void togglePause() {
        if (!paused) {
            drivenMillis += SystemClock.elapsedRealtime() - runStart;
            lastLocation = null;
            paused = true;
            binding.btnSpeedometerPause.setText(R.string.resume);
        } else {
            runStart = SystemClock.elapsedRealtime();
            paused = false;
            binding.btnSpeedometerPause.setText(R.string.pause);
        }
    }

    /** Stores the trip (average = distance over driving time) and opens its result. */
    public final void stopTrip() {
        long duration = drivenMillis + (paused ? 0 : SystemClock.elapsedRealtime() - runStart);
        float averageSpeed = duration > 0 ? (float) (distance * 1000 / duration) : 0f;
        AppDatabase.getInstance(context).routeDao()
                .insert(new RouteEntity(startTime, Math.round(distance), averageSpeed, maxSpeed, duration));
        started = false;
        startActivity(new Intent(context, TripResultActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        LocationHelper.stopGpsUpdates();
        super.onDestroy();
    }
}
