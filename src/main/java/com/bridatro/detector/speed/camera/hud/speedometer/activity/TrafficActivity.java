/*
 * Shows a map with the live traffic layer and keeps the coordinate and address labels in step with
 * the map centre. It also offers locate, refresh, map style and a tools panel that opens and
 * closes. Setup is split across the hooks the base class calls: init wires the views and ads,
 * onMapPrepared turns traffic on and hooks camera-idle to showAddress, and onMapLoaded applies the
 * style and locates. Locating goes through a permission check, and a grant resumes through
 * onRequestPermissionsResult into the same requestLocation call. Address lookups run on worker
 * threads and are written back only while their centre is still the one held in addressTarget.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomNativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.MyInfoWindowAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityTrafficBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Traffic: the map with its traffic layer and legend, the address and coordinates of the map's
 * centre, locate, refresh, map style and a tool menu (driving mode). Alert markers show their
 * details through MyInfoWindowAdapter.
 */
public class TrafficActivity extends BaseGoogleMapActivity {
    /**
     * Request code that ties the permission answer back to locate(); answers with any other code
     * are ignored in onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST = 302;

    public ActivityTrafficBinding binding;
    /**
     * Whether the driving-mode button and its mask are showing; the tool icon flips it.
     */
    public boolean toolsOpen;
    /** The centre whose address was last asked for; an answer for an older centre is dropped. */
    public LatLng addressTarget;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic;
    }

    @Override
    public void init() {
        // Binds to the first child of the content frame, so the layout from getLayoutId must
        // already be set when init runs.
        binding = ActivityTrafficBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.banner, AdConfig.bannerAdUnit, "traffic", new CustomBannerCallBack());
        AdHelper.loadNativeAd(this, binding.nativeAd.getRoot(), AdConfig.nativeAdUnit, "traffic", new CustomNativeCallback());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivLocate.setOnClickListener(v -> locate());
        binding.ivRefresh.setOnClickListener(v -> refresh());
        binding.ivMapStyle.setOnClickListener(v -> RadarMapActivity.showMapStyleDialog(this, map));
        binding.ivTool.setOnClickListener(v -> showTools(!toolsOpen));
        binding.viewToolMaskBg.setOnClickListener(v -> showTools(false));
        binding.ivDrivingMode.setOnClickListener(v -> startActivity(new Intent(this, DrivingModeActivity.class)));
        // Starts closed, so the mask and driving-mode button are hidden whatever the layout file
        // says.
        showTools(false);
    }

    @Override
    public void onMapPrepared() {
        map.setTrafficEnabled(true);
        map.setInfoWindowAdapter(new MyInfoWindowAdapter(this));
        // Each time the camera stops moving, the centre's coordinates and address are shown
        // afresh.
        map.setOnCameraIdleListener(this::showAddress);
    }

    @Override
    public void onMapLoaded() {
        RadarMapActivity.applyMapStyle(this, map);
        // Centres on the driver once the style is applied; without permission this asks for it
        // instead.
        locate();
    }

    /** To the driver's position at zoom 15; asks for the location permissions first when missing. */
    public void locate() {
        if (!CommonUtils.hasLocationPermission(this)) {
            // Both fine and coarse are asked for; the answer arrives in onRequestPermissionsResult
            // tagged with LOCATION_REQUEST.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        requestLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current permission state through hasLocationPermission instead of
        // grantResults; a denial ends here and nothing moves.
        if (requestCode == LOCATION_REQUEST && CommonUtils.hasLocationPermission(this)) {
            requestLocation();
        }
    }

    /** Loads the traffic layer again and looks the centre's address up again. */
    public void refresh() {
        // Before the map is ready there is nothing to refresh, so the tap does nothing.
        if (map != null) {
            // Switching the layer off and then on is how a reload is asked of the map.
            map.setTrafficEnabled(false);
            map.setTrafficEnabled(true);
            showAddress();
        }
    }

    /** The map centre's coordinates, and its address (looked up off the main thread). */
    public void showAddress() {
        LatLng target = map.getCameraPosition().target;
        // Recorded before the thread starts, so the check in the callback compares against the
        // newest centre.
        addressTarget = target;
        // Five decimals in Locale.US keep the separator a dot; for example, 48.858370, 2.294481
        // shows as 48.85837, 2.29448.
        binding.tvCoordinate.setText(String.format(Locale.US, "%.5f, %.5f", target.latitude, target.longitude));
        new Thread(() -> {
            // The geocoder can block, so it runs on this worker thread and not on the UI thread.
            String address = CommonUtils.getAddress(this, target.latitude, target.longitude);
            runOnUiThread(() -> {
                // This is a reference comparison: if the camera went idle again meanwhile,
                // addressTarget holds a newer LatLng and this older result is dropped. A null or
                // empty address shows as --.
                if (target == addressTarget) {
                    binding.tvAddress.setText(TextUtils.isEmpty(address) ? "--" : address);
                }
            });
        }).start();
    }

    /**
     * The mask and the driving-mode button always share visibility; tapping the mask calls this
     * with false to close both.
     */
    public void showTools(boolean open) {
        toolsOpen = open;
        binding.viewToolMaskBg.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.ivDrivingMode.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
