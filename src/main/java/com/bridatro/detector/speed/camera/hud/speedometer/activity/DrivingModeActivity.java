/*
 * Location fixes reach onLocation, which shows the speed, starts a camera download when needed and
 * calls update; a successful download also calls update, so both paths work from lastLocation and
 * the current cameras list. loading keeps requests from overlapping, and loadLocation records
 * where the last one was made. warnedCameraId and overSpeed hold the previous warning, so a sound
 * plays only when the state changes. Top and bottom layouts carry the same values, so every text
 * is set on both.
 */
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
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityDrivingModeBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.GetDistanceUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.HttpUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.MediaPlayerUtils;

import java.util.ArrayList;

/**
 * The head-up display: current speed in the unit set, the speed limit and the distance to the next
 * camera, loaded around the driver as the radar detector loads them. It warns as the detector does
 * (sound and animation) of a camera ahead within the warning distance and of a speed above the
 * nearest camera's limit by more than the warning percentage. iv_mirror swaps to the mirrored copy
 * (ReverseTextViews) for reading in the windscreen; iv_bottom_mirror swaps back.
 */
public class DrivingModeActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST = 1;
    /** Cameras are loaded again once the driver is this far (m) from where they were loaded. */
    private static final double RELOAD_DISTANCE = 1000;

    public ActivityDrivingModeBinding binding;
    public final HttpUtils httpUtils = new HttpUtils();
    /**
     * Replaced whole by each successful download; it starts empty, so update shows no camera until
     * the first answer.
     */
    public ArrayList<SpeedBean> cameras = new ArrayList<>();
    public int speedUnit;
    public boolean mirrored;
    /**
     * True from a request until its answer or failure, so onLocation never starts a second
     * download while one is out.
     */
    public boolean loading;
    public Location lastLocation;
    /**
     * Where the last download was asked for; cleared on failure so the next fix asks again at
     * once.
     */
    public Location loadLocation;
    /**
     * The camera warned of last; its sound plays only when it first becomes the warned one.
     */
    public String warnedCameraId;
    /**
     * Over-speed state at the last update; the sound plays only when it turns from false to true.
     */
    public boolean overSpeed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driving_mode;
    }

    @Override
    public void init() {
        // Binds the view already set from getLayoutId, the first child of the content frame,
        // instead of inflating a new one.
        binding = ActivityDrivingModeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        speedUnit = PrefsWriter.getInt(this, 2, "SAVE_UNIT");
        // Stored unit 1 shows km/h; any other value shows mph, matching the factor chosen in
        // speed().
        int unit = speedUnit == 1 ? R.string.kmh : R.string.mph;
        for (TextView view : new TextView[]{binding.tvSpeedUnit, binding.tvMaxSpeedUnit, binding.tvBottomSpeedUnit, binding.tvBottomMaxSpeedUnit}) {
            view.setText(unit);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivBottomBack.setOnClickListener(v -> finish());
        binding.ivMirror.setOnClickListener(v -> setMirrored(true));
        binding.ivBottomMirror.setOnClickListener(v -> setMirrored(false));
        httpUtils.listener = new HttpUtils.OnHttpUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                loading = false;
                // Unchecked cast: the download's result is taken as the camera list for the area.
                cameras = (ArrayList<SpeedBean>) o;
                update();
            }

            @Override
            public void onFailure() {
                loading = false;
                // Forgetting the load point makes the next fix request again instead of waiting
                // for RELOAD_DISTANCE.
                loadLocation = null;
            }
        };
        start();
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        binding.clTop.setVisibility(mirrored ? View.GONE : View.VISIBLE);
        binding.clBottom.setVisibility(mirrored ? View.VISIBLE : View.GONE);
    }

    public void start() {
        // Without permission it asks and returns; onRequestPermissionsResult calls start again
        // once granted, and a refusal leaves the screen without fixes.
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
        // The permission is checked again instead of reading grantResults.
        if (requestCode == LOCATION_REQUEST && CommonUtils.hasLocationPermission(this)) {
            start();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the updates asked for in start.
        LocationHelper.stopGpsUpdates();
        httpUtils.listener = null;
        super.onDestroy();
    }

    public void onLocation(Location location) {
        // Ignores empty fixes and any that arrive while the screen is closing.
        if (location == null || isFinishing()) {
            return;
        }
        lastLocation = location;
        // Rounded for display: 13.9 m/s in km/h is 50.04, shown as 50.
        String speed = String.valueOf(Math.round(speed(location)));
        binding.tvSpeed.setText(speed);
        binding.tvBottomSpeed.setText(speed);
        // Downloads when none has been made yet or the driver is more than RELOAD_DISTANCE from
        // the last load point: 1,200 m away reloads, 800 m does not. loadLocation is set before
        // the answer, so later fixes measure from here.
        if (!loading && (loadLocation == null || location.distanceTo(loadLocation) > RELOAD_DISTANCE)) {
            loading = true;
            loadLocation = location;
            httpUtils.loadPoisAround(this, location.getLatitude(), location.getLongitude());
        }
        // Runs even without a new download, so distances follow the driver against the cameras
        // already held.
        update();
    }

    private float speed(Location location) {
        // getSpeed is in metres per second: 10 m/s times 3.6 is 36 km/h, or about 22.4 mph with
        // 2.23694.
        return location.getSpeed() * (speedUnit == 1 ? 3.6f : 2.23694f);
    }

    /** The nearest camera's distance and limit (its speed is in the unit set), and the warnings. */
    public void update() {
        Location location = lastLocation;
        // Before the first fix, a download answer has nothing to measure from.
        if (location == null) {
            return;
        }
        // 500 is the value when the radar detector's setting was never saved; the percentage below
        // falls back to 10 the same way.
        int warningDistance = PrefsWriter.getInt(this, 500, RadarDetectorActivity.KEY_WARNING_DISTANCE);
        // NaN when the fix carries no bearing; isAhead decides what that means.
        float heading = location.hasBearing() ? location.getBearing() : Float.NaN;
        SpeedBean nearest = null;
        SpeedBean warned = null;
        for (SpeedBean camera : cameras) {
            // The fresh distance is stored on each bean, so the nearest and warned comparisons use
            // this fix.
            camera.setDistance(GetDistanceUtils.getDistance(location.getLongitude(), location.getLatitude(),
                    camera.getLatLng().longitude, camera.getLatLng().latitude));
            // The nearest camera ignores heading, so one behind the driver can still set the limit
            // shown.
            if (nearest == null || camera.getDistance() < nearest.getDistance()) {
                nearest = camera;
            }
            // Warned is the closest camera within the warning distance whose bearing from the
            // driver isAhead accepts against the heading.
            if (camera.getDistance() <= warningDistance && (warned == null || camera.getDistance() < warned.getDistance())
                    && RadarDetectorActivity.isAhead(CommonUtils.calculateBearing(location.getLongitude(), location.getLatitude(),
                    camera.getLatLng().longitude, camera.getLatLng().latitude), heading)) {
                warned = camera;
            }
        }
        // With no cameras, distance and limit show the placeholder and the unit is blank.
        String distance = nearest == null ? getString(R.string.hud_no_value) : CommonUtils.formatDistance(nearest.getDistance());
        String distanceUnit = nearest == null ? "" : CommonUtils.getDistanceUnit(nearest.getDistance());
        String limit = nearest == null ? getString(R.string.hud_no_value) : String.valueOf(nearest.getSpeed());
        binding.tvDistance.setText(distance);
        binding.tvBottomDistance.setText(distance);
        binding.tvDistanceUnit.setText(distanceUnit);
        binding.tvBottomDistanceUnit.setText(distanceUnit);
        binding.tvMaxSpeed.setText(limit);
        binding.tvBottomMaxSpeed.setText(limit);

        // Camera warning: once for each camera that comes within the distance ahead.
        String warnedId = warned == null ? null : warned.getId();
        // The id is cleared whenever nothing is warned, so the same camera coming back into range
        // sounds again.
        if (warnedId != null && !warnedId.equals(warnedCameraId)) {
            MediaPlayerUtils.playAsset(this, RadarDetectorActivity.WARNING_SOUND);
        }
        warnedCameraId = warnedId;
        RadarDetectorActivity.showWarning(binding.ivCameraWarning, warned != null);

        // Over-speed warning: speed above the nearest camera's limit by more than the percentage.
        int percentage = PrefsWriter.getInt(this, 10, RadarDetectorActivity.KEY_WARNING_PERCENTAGE);
        // Compared as speed × 100 > limit × (100 + percentage): at a limit of 50 and 10%, 55 gives
        // 5500 against 5500, which is not over; 56 is over.
        boolean over = nearest != null && speed(location) * 100 > nearest.getSpeed() * (100f + percentage);
        if (over && !overSpeed) {
            MediaPlayerUtils.playAsset(this, RadarDetectorActivity.WARNING_SOUND);
        }
        overSpeed = over;
        RadarDetectorActivity.showWarning(binding.ivSpeedWarning, over);
    }
}
