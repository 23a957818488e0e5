/*
 * Runs the detector screen. GO checks the location permission and then starts location updates
 * that feed onLocation. onLocation shows the speed, requests the cameras around the fix when none
 * are loaded or the driver has moved far enough, and then calls update. update recomputes each
 * camera's distance and bearing from the newest fix, sorts and lists the cameras, and raises the
 * camera and over-speed warnings. The loading flag keeps one request in flight at a time.
 * warnedCameraId and overSpeed remember the previous warning state, so the sound plays only when a
 * warning newly starts.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomNativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.Manifest;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.NearbyRadarAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityRadarDetectorBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.GetDistanceUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.HttpUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.MediaPlayerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Radar detector: after GO, follows the driver's fixes, loads the speed cameras around them, lists
 * the nearby ones nearest first and warns (sound and warning animation) when a camera ahead comes
 * within the warning distance or when the speed passes the nearest camera's limit by more than the
 * warning percentage. FINISH stops it.
 */
public class RadarDetectorActivity extends BaseGoogleMapActivity {
    /** Settings read here: warning distance in metres and over-speed warning percentage. */
    public static final String KEY_WARNING_DISTANCE = "WARNING_DISTANCE";
    public static final String KEY_WARNING_PERCENTAGE = "WARNING_PERCENTAGE";
    /**
     * Asset played through MediaPlayerUtils for both the camera warning and the over-speed
     * warning, so the two alerts sound the same.
     */
    public static final String WARNING_SOUND = "warning.wav";
    /** Cameras are loaded again once the driver is this far (m) from where they were loaded. */
    private static final double RELOAD_DISTANCE = 1000;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult restarts
     * detection only for this code.
     */
    private static final int LOCATION_REQUEST = 300;

    public ActivityRadarDetectorBinding binding;
    public final NearbyRadarAdapter adapter = new NearbyRadarAdapter();
    public final HttpUtils httpUtils = new HttpUtils();
    /**
     * Cameras from the last successful load; update() sorts this list in place and then hands the
     * same list to the adapter.
     */
    public ArrayList<SpeedBean> cameras = new ArrayList<>();
    /**
     * True between GO and FINISH. onLocation ignores fixes while it is false, and onDestroy stops
     * GPS updates only when it is true.
     */
    public boolean detecting;
    /**
     * True while a load is in flight, so fixes that arrive in the meantime do not start a second
     * request; success and failure both clear it.
     */
    public boolean loading;
    /**
     * Newest fix; update() works only from this and returns at once until the first fix arrives.
     */
    public Location lastLocation;
    /**
     * Point the current cameras were requested for. When it is null, the next fix starts a load,
     * which is why a failed load resets it.
     */
    public Location loadLocation;
    /** Heading from the orientation sensor; NaN until it reports. */
    public float azimuth = Float.NaN;
    /**
     * Id of the camera currently warned about. The sound plays only when a different camera
     * becomes the warned one, so a camera that stays warned over many fixes rings once.
     */
    public String warnedCameraId;
    /**
     * Whether the over-speed warning was on at the previous update, so the sound plays only when
     * it turns from off to on.
     */
    public boolean overSpeed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_radar_detector;
    }

    @Override
    public void init() {
        binding = ActivityRadarDetectorBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.banner, AdConfig.bannerAdUnit, "radar_detector", new CustomBannerCallBack());
        AdHelper.loadNativeAd(this, binding.nativeAd.getRoot(), AdConfig.nativeAdUnit, "radar_detector", new CustomNativeCallback());
        // Unit setting, default 2: value 1 means km/h and any other value means mph, both in the
        // label and in every speed conversion here.
        adapter.speedUnit = PrefsHelper.getInt(this, 2, "SAVE_UNIT");
        adapter.items = new ArrayList<>();
        binding.rvRadars.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRadars.setAdapter(adapter);
        binding.tvSpeedUnit.setText(adapter.speedUnit == 1 ? "km/h" : "mph");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvGo.setOnClickListener(v -> start());
        binding.tvFinish.setOnClickListener(v -> stop());
        // Success hands the result to onCamerasLoaded through an unchecked cast to a SpeedBean
        // list.
        httpUtils.listener = new HttpUtils.OnHttpUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                onCamerasLoaded((ArrayList<SpeedBean>) o);
            }

            @Override
            public void onFailure() {
                loading = false;
                // Clearing the load point makes the next fix try the load again, instead of
                // waiting until the driver has moved more than RELOAD_DISTANCE.
                loadLocation = null;
                binding.skvSplashLoading.setVisibility(View.GONE);
                if (!isFinishing()) {
                    Toast.makeText(RadarDetectorActivity.this, R.string.radar_load_failed, Toast.LENGTH_SHORT).show();
                }
            }
        };
        // detecting starts false, so this shows GO and the hint.
        showState();
    }

    @Override
    public void onMapLoaded() {
    }

    /** The orientation sensor's azimuth. */
    @Override
    public void onAzimuthChanged(float azimuth) {
        this.azimuth = azimuth;
    }

    public void start() {
        // Without the permission, only the prompt appears; detection then starts from
        // onRequestPermissionsResult once the permission is granted.
        if (!CommonUtils.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        detecting = true;
        showState();
        LocationHelper.requestLocation(1000, this, this::onLocation);
    }

    public void stop() {
        detecting = false;
        // Clearing the remembered warning state means the next GO warns and sounds again, even for
        // the same camera or speed.
        LocationHelper.stopGpsUpdates();
        warnedCameraId = null;
        overSpeed = false;
        showWarning(binding.ivCameraWarning, false);
        showWarning(binding.ivSpeedWarning, false);
        showState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again rather than reading grantResults, so a denial simply leaves
        // the screen stopped.
        if (requestCode == LOCATION_REQUEST && CommonUtils.hasLocationPermission(this)) {
            start();
        }
    }

    @Override
    protected void onDestroy() {
        if (detecting) {
            LocationHelper.stopGpsUpdates();
        }
        // Detaches the load callbacks, which reach this screen's views, before the screen goes
        // away.
        httpUtils.listener = null;
        super.onDestroy();
    }

    public void onLocation(Location location) {
        if (!detecting || location == null) {
            return;
        }
        lastLocation = location;
        // Location speed is in m/s: multiplying by 3.6 gives km/h and by 2.23694 gives mph. For
        // example, 25 m/s shows as 90 km/h or 56 mph.
        float speed = location.getSpeed() * (adapter.speedUnit == 1 ? 3.6f : 2.23694f);
        binding.tvSpeed.setText(String.valueOf(Math.round(speed)));
        // A load starts only when none is running and either nothing was loaded yet or the fix is
        // more than 1000 m from the load point. For example, a fix 1200 m away reloads, while one
        // 800 m away keeps the old cameras.
        if (!loading && (loadLocation == null || location.distanceTo(loadLocation) > RELOAD_DISTANCE)) {
            loading = true;
            // The load point is set when the request is made, not on success, so later fixes
            // measure from the point that was asked about.
            loadLocation = location;
            binding.skvSplashLoading.setVisibility(View.VISIBLE);
            httpUtils.loadPoisAround(this, location.getLatitude(), location.getLongitude());
        }
        // Runs with the previous cameras even while a load is pending, so distances and warnings
        // follow every fix.
        update();
    }

    public void onCamerasLoaded(ArrayList<SpeedBean> speedBeans) {
        loading = false;
        binding.skvSplashLoading.setVisibility(View.GONE);
        cameras = speedBeans;
        update();
    }

    /** Distances, order, nearby flags, the list, the nearest camera and the warnings for the last fix. */
    public void update() {
        Location location = lastLocation;
        if (location == null) {
            return;
        }
        int warningDistance = PrefsHelper.getInt(this, 500, KEY_WARNING_DISTANCE);
        // Uses the GPS bearing when the fix has one, otherwise the sensor azimuth. The azimuth
        // stays NaN until the sensor reports, and NaN makes isAhead accept every camera.
        float heading = location.hasBearing() ? location.getBearing() : azimuth;
        SpeedBean warned = null;
        for (SpeedBean camera : cameras) {
            camera.setDistance(GetDistanceUtils.getDistance(location.getLongitude(), location.getLatitude(),
                    camera.getLatLng().longitude, camera.getLatLng().latitude));
            camera.setDirection(CommonUtils.calculateBearing(location.getLongitude(), location.getLatitude(),
                    camera.getLatLng().longitude, camera.getLatLng().latitude));
            // Nearby means within the warning distance (default 500 m) in any direction; direction
            // matters only for choosing the warned camera below.
            camera.setNearby(camera.getDistance() <= warningDistance);
        }
        // Sorting after the distances are set makes index 0 the nearest camera, so the first match
        // in the next loop is the closest camera that is both nearby and ahead.
        Collections.sort(cameras, Comparator.comparingDouble(SpeedBean::getDistance));
        for (SpeedBean camera : cameras) {
            if (camera.isNearby() && isAhead(camera.getDirection(), heading)) {
                warned = camera;
                break;
            }
        }
        adapter.items = cameras;
        // The whole list can change order on each fix, so the adapter is told to redraw
        // everything.
        adapter.notifyDataSetChanged();
        boolean hasRadar = !cameras.isEmpty();
        binding.groupHasRadar.setVisibility(hasRadar ? View.VISIBLE : View.GONE);
        binding.groupRadarList.setVisibility(hasRadar ? View.VISIBLE : View.GONE);
        binding.groupRadarListEmpty.setVisibility(hasRadar ? View.GONE : View.VISIBLE);
        // The nearest camera is taken regardless of direction, and it drives the display and the
        // over-speed check.
        SpeedBean nearest = hasRadar ? cameras.get(0) : null;
        if (nearest != null) {
            binding.tvDistance.setText(CommonUtils.formatDistance(nearest.getDistance()));
            binding.tvDistanceUnit.setText(CommonUtils.getDistanceUnit(nearest.getDistance()));
            binding.tvNearestDistance.setText(CommonUtils.formatDistance(nearest.getDistance()) + " " + CommonUtils.getDistanceUnit(nearest.getDistance()));
            binding.tvWayName.setText(nearest.getWayName());
            binding.tvMaxSpeed.setText(String.valueOf(nearest.getSpeed()));
        } else {
            binding.tvDistance.setText("--");
            binding.tvDistanceUnit.setText("");
            binding.tvNearestDistance.setText("--");
            binding.tvWayName.setText("");
            binding.tvMaxSpeed.setText("--");
        }

        // Camera warning: once for each camera that comes within the distance ahead.
        String warnedId = warned == null ? null : warned.getId();
        // For example, camera A warned on two fixes in a row plays once. If camera B then takes
        // its place, the sound plays again. When no camera is warned, the id becomes null, so A
        // coming back plays again.
        if (warnedId != null && !warnedId.equals(warnedCameraId)) {
            MediaPlayerUtils.playAsset(this, WARNING_SOUND);
        }
        warnedCameraId = warnedId;
        showWarning(binding.ivCameraWarning, warned != null);

        // Over-speed warning: speed above the nearest camera's limit by more than the percentage.
        int percentage = PrefsHelper.getInt(this, 10, KEY_WARNING_PERCENTAGE);
        float speed = location.getSpeed() * (adapter.speedUnit == 1 ? 3.6f : 2.23694f);
        // The check avoids division. With the default 10 percent and a limit of 50, a speed of 55
        // gives 5500, which is not above 5500, while 56 gives 5600 and warns. The limit number is
        // used as stored.
        boolean over = nearest != null && speed * 100 > nearest.getSpeed() * (100f + percentage);
        // Sounds only on the change from not over to over, not on every fix while the driver stays
        // too fast.
        if (over && !overSpeed) {
            MediaPlayerUtils.playAsset(this, WARNING_SOUND);
        }
        overSpeed = over;
        showWarning(binding.ivSpeedWarning, over);
    }

    /** Ahead: within 90 degrees of the heading; with no heading known every camera counts. */
    static boolean isAhead(double bearing, float heading) {
        if (Float.isNaN(heading)) {
            return true;
        }
        // For example, bearing 350 and heading 10 give a difference of 340, and min(340, 20) is
        // 20, so the camera is ahead. Bearing 180 and heading 0 give 180, so it is not. A
        // difference of exactly 90 counts as ahead.
        double diff = Math.abs(bearing - heading) % 360;
        return Math.min(diff, 360 - diff) <= 90;
    }

    /** Shows and plays a warning animation, or stops and hides it. */
    static void showWarning(com.airbnb.lottie.LottieAnimationView view, boolean on) {
        // Checking visibility first stops a running animation from restarting on every fix and
        // skips cancelling one that is already hidden.
        if (on && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        } else if (!on && view.getVisibility() == View.VISIBLE) {
            view.cancelAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * GO with its hint and FINISH are never shown at the same time; detecting alone decides which
     * appears.
     */
    private void showState() {
        binding.groupGo.setVisibility(detecting ? View.GONE : View.VISIBLE);
        binding.groupFinish.setVisibility(detecting ? View.VISIBLE : View.GONE);
        binding.tvHint.setVisibility(detecting ? View.GONE : View.VISIBLE);
    }
}
