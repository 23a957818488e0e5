/*
 * Shows the speed cameras on a map. Once the map is prepared, each time the map camera comes to
 * rest the clusters are refreshed and the cameras in the visible box are requested. Answers arrive
 * through cameraListener, and only the answer for the box asked for last replaces the markers.
 * Location fixes, which start in init once the permission is granted, update the speed, centre the
 * map on the first fix and recompute the nearest camera from the loaded list. The map style and
 * the floating-window state are static, shared with the style dialog and the main screen.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomNativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.Cluster;
import com.bridatro.detector.speed.camera.hud.speedometer.ClusterManager;
import com.bridatro.detector.speed.camera.hud.speedometer.OverlayPermissionHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.cluster.CustomClusterRenderer;
import com.bridatro.detector.speed.camera.hud.speedometer.cluster.MyClusterItem;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityRadarMapNewBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.InfoWindowPopupWindow;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.SwitchMapStyleDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.GetDistanceUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.HttpUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.ArrayList;

/**
 * Radar map: the speed cameras in the visible part of the map (loaded each time the camera comes to
 * rest), grouped into clusters when many, a camera's details in a popup on a tap; follows the
 * driver's fixes with the speed, the nearest camera and its limit; map style, locate, refresh and a
 * tool menu (driving mode, traffic, floating window).
 */
public class RadarMapActivity extends BaseGoogleMapActivity {
    /** Map style as SwitchMapStyleDialog numbers them: 0 dark, 1 daytime, 2 satellite, 3 terrain. */
    public static int mapStyle = 1;
    /**
     * Preference key that stores the style number.
     */
    public static final String KEY_MAP_STYLE = "pref map style";
    /**
     * Request code for this screen's location prompt, checked in onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST = 301;

    public ActivityRadarMapNewBinding binding;
    public final HttpUtils httpUtils = new HttpUtils();
    /**
     * Created in onMapPrepared together with the renderer, once the map exists.
     */
    public ClusterManager clusterManager;
    public CustomClusterRenderer renderer;
    public InfoWindowPopupWindow popupWindow;
    /**
     * Cameras from the last accepted load; showNearest scans this list on each fix.
     */
    public ArrayList<SpeedBean> cameras = new ArrayList<>();
    public Location lastLocation;
    /**
     * Set once follow() has requested updates. onDestroy stops updates only when it is set, and
     * locate() uses it to avoid starting again.
     */
    public boolean following;
    /**
     * Whether the tool menu is open; the tool button toggles it.
     */
    public boolean toolsOpen;
    /** The box last asked for; answers for an older box are dropped. */
    public LatLng loadSouthwest;
    /**
     * Unit setting, default 2: value 1 is km/h and any other value is mph.
     */
    public int speedUnit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_radar_map_new;
    }

    @Override
    public void init() {
        binding = ActivityRadarMapNewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.banner, AdConfig.bannerAdUnit, "radar_map", new CustomBannerCallBack());
        AdHelper.loadNativeAd(this, binding.nativeAd.getRoot(), AdConfig.nativeAdUnit, "radar_map", new CustomNativeCallback());
        // The stored style becomes the shared static value, so applyMapStyle and the style dialog
        // both read it.
        mapStyle = PrefsWriter.getInt(this, 1, KEY_MAP_STYLE);
        speedUnit = PrefsHelper.getInt(this, 2, "SAVE_UNIT");
        binding.tvSpeedUnit.setText(speedUnit == 1 ? "km/h" : "mph");
        popupWindow = new InfoWindowPopupWindow(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivLocate.setOnClickListener(v -> locate());
        binding.ivRefresh.setOnClickListener(v -> loadCameras());
        // The lambda reads the map field when tapped, not when init runs.
        binding.ivMapStyle.setOnClickListener(v -> showMapStyleDialog(this, map));
        binding.ivTool.setOnClickListener(v -> showTools(!toolsOpen));
        binding.viewToolMaskBg.setOnClickListener(v -> showTools(false));
        binding.ivDrivingMode.setOnClickListener(v -> startActivity(new Intent(this, DrivingModeActivity.class)));
        binding.ivTraffic.setOnClickListener(v -> startActivity(new Intent(this, TrafficActivity.class)));
        binding.ivFloatSwitch.setOnClickListener(v -> switchFloatWindow());
        // This compares references, not coordinates. Only an answer that carries the same LatLng
        // object loadCameras stored last is applied, so an answer for an older box is dropped.
        httpUtils.cameraListener = (southwest, northeast, speedBeans) -> {
            if (southwest == loadSouthwest) {
                onCamerasLoaded(speedBeans);
            }
        };
        // The general listener only reports failures; camera results arrive through
        // cameraListener.
        httpUtils.listener = new HttpUtils.OnHttpUtilsListener() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure() {
                if (!isFinishing()) {
                    Toast.makeText(RadarMapActivity.this, R.string.radar_load_failed, Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The menu starts closed, and following starts at once, prompting for the permission when
        // it is missing.
        showTools(false);
        follow();
    }

    @Override
    public void onMapPrepared() {
        // The renderer is attached before any items are added, so every marker is drawn by it.
        clusterManager = new ClusterManager(this, map);
        renderer = new CustomClusterRenderer(this, map, clusterManager);
        clusterManager.setRenderer(renderer);
        // Every pan or zoom that ends re-clusters and reloads the visible box, which is how the
        // loaded cameras track the view.
        map.setOnCameraIdleListener(() -> {
            clusterManager.onCameraIdle();
            loadCameras();
        });
        // Returning true consumes the tap, so the map's default marker handling does not run. A
        // single camera opens the popup under the title bar, and a cluster zooms two levels in
        // around itself.
        map.setOnMarkerClickListener(marker -> {
            if (marker.getTag() instanceof MyClusterItem) {
                popupWindow.showInfoWindow(binding.clTitle, ((MyClusterItem) marker.getTag()).speedBean);
            } else if (marker.getTag() instanceof Cluster) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), map.getCameraPosition().zoom + 2));
            }
            return true;
        });
    }

    @Override
    public void onMapLoaded() {
        // The style is applied only after the map has loaded. The popup gets index 0 for the dark
        // style and 1 for every other style.
        applyMapStyle(this, map);
        popupWindow.setSelectedIndex(mapStyle == 0 ? 0 : 1);
        locate();
    }

    /** Applies the chosen style to a map: the night style for dark, else the map type. */
    public static void applyMapStyle(Context context, GoogleMap map) {
        // For example, style 2 gives satellite with no custom style, 0 gives the normal type plus
        // the night style, and 1 gives normal with any custom style cleared through null.
        map.setMapType(mapStyle == 2 ? GoogleMap.MAP_TYPE_SATELLITE
                : mapStyle == 3 ? GoogleMap.MAP_TYPE_TERRAIN : GoogleMap.MAP_TYPE_NORMAL);
        map.setMapStyle(mapStyle == 0 ? MapStyleOptions.loadRawResourceStyle(context, R.raw.style_map_night) : null);
    }

    /** Sets the style picked, stores it and shows it on the map. */
    public static void setMapStyle(Context context, GoogleMap map, int style) {
        mapStyle = style;
        // The value comes before the key in this call.
        PrefsWriter.putInt(context, style, KEY_MAP_STYLE);
        applyMapStyle(context, map);
    }

    /** The style picker, the current style marked; the style picked is set and stored. */
    public static void showMapStyleDialog(Context context, GoogleMap map) {
        // The dialog is marked with the current style before it is shown, and a pick goes through
        // setMapStyle, so it is applied and stored.
        SwitchMapStyleDialog dialog = SwitchMapStyleDialog.create(context);
        dialog.mapStyle = mapStyle;
        dialog.updateSelectionBackground();
        dialog.listener = style -> setMapStyle(context, map, style);
        dialog.show();
    }

    /** Follows the driver's fixes; asks for the location permissions first when missing. */
    public void follow() {
        // Without the permission, only the prompt appears; following begins from
        // onRequestPermissionsResult once the permission is granted.
        if (!CommonUtils.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        following = true;
        LocationHelper.requestLocation(1000, this, this::onLocation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again rather than reading grantResults, so a denial leaves the map
        // without location.
        if (requestCode == LOCATION_REQUEST && CommonUtils.hasLocationPermission(this)) {
            follow();
        }
    }

    /** Moves the map to the last fix at zoom 15; without one, starts following. */
    public void locate() {
        // Moving the map needs both a fix and the map. With no fix and no following yet, this
        // starts following, which prompts again when the permission is missing.
        if (lastLocation != null && map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 15));
        } else if (!following) {
            follow();
        }
    }

    public void onLocation(Location location) {
        if (location == null) {
            return;
        }
        // Only the first fix centres the map; later fixes leave the view where the user put it.
        boolean first = lastLocation == null;
        lastLocation = location;
        binding.groupCurrentSpeed.setVisibility(View.VISIBLE);
        // Same conversion as the detector: m/s times 3.6 for km/h or 2.23694 for mph, so 20 m/s
        // shows as 72 km/h or 45 mph.
        binding.tvSpeed.setText(String.valueOf(Math.round(location.getSpeed() * (speedUnit == 1 ? 3.6f : 2.23694f))));
        if (first) {
            locate();
        }
        showNearest();
    }

    /** Loads the cameras inside the part of the map shown. */
    public void loadCameras() {
        if (map == null) {
            return;
        }
        // The request covers exactly the box now on screen, given by its southwest and northeast
        // corners.
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        // Stored before the request, so the answer check in cameraListener compares against this
        // box.
        loadSouthwest = bounds.southwest;
        httpUtils.loadPoisInBounds(this, bounds.southwest, bounds.northeast);
    }

    public void onCamerasLoaded(ArrayList<SpeedBean> speedBeans) {
        cameras = speedBeans;
        // Markers are replaced, not merged, so cameras outside the new box disappear from the map.
        clusterManager.clearItems();
        ArrayList<MyClusterItem> items = new ArrayList<>();
        for (SpeedBean speedBean : speedBeans) {
            items.add(new MyClusterItem(speedBean));
        }
        clusterManager.addItems(items);
        clusterManager.cluster();
        // The hint appears only when the accepted box holds no cameras.
        binding.clHint.setVisibility(speedBeans.isEmpty() ? View.VISIBLE : View.GONE);
        showNearest();
    }

    /** The nearest loaded camera: distance, road and limit; warnings within the warning distance or over its limit. */
    public void showNearest() {
        // A linear scan that keeps the smallest distance, where ties keep the earlier camera.
        // Without a fix, nearest stays null and every field shows a placeholder.
        SpeedBean nearest = null;
        if (lastLocation != null) {
            for (SpeedBean camera : cameras) {
                camera.setDistance(GetDistanceUtils.getDistance(lastLocation.getLongitude(), lastLocation.getLatitude(),
                        camera.getLatLng().longitude, camera.getLatLng().latitude));
                if (nearest == null || camera.getDistance() < nearest.getDistance()) {
                    nearest = camera;
                }
            }
        }
        binding.tvDistance.setText(nearest == null ? "--" : CommonUtils.formatDistance(nearest.getDistance()));
        binding.tvDistanceUnit.setText(nearest == null ? "" : CommonUtils.getDistanceUnit(nearest.getDistance()));
        binding.tvWayName.setText(nearest == null ? "" : nearest.getWayName());
        binding.tvMaxSpeed.setText(nearest == null ? "--" : String.valueOf(nearest.getSpeed()));
        // Unlike the detector, this has no direction check and no sound: the camera icon shows
        // whenever the nearest camera is within the warning distance, which defaults to 500.
        boolean near = nearest != null && nearest.getDistance() <= PrefsHelper.getInt(this, 500, RadarDetectorActivity.KEY_WARNING_DISTANCE);
        float speed = lastLocation == null ? 0 : lastLocation.getSpeed() * (speedUnit == 1 ? 3.6f : 2.23694f);
        // Same division-free comparison as the detector: with a limit of 60 and 10 percent, a
        // speed of 66 gives 6600, which is not over, while 67 warns.
        boolean over = nearest != null && speed * 100 > nearest.getSpeed() * (100f + PrefsHelper.getInt(this, 10, RadarDetectorActivity.KEY_WARNING_PERCENTAGE));
        binding.ivCameraWarning.setVisibility(near ? View.VISIBLE : View.GONE);
        binding.ivSpeedWarning.setVisibility(over ? View.VISIBLE : View.GONE);
    }

    /** The tool menu: driving mode, traffic and the floating window, over a mask that closes it. */
    public void showTools(boolean open) {
        // The mask and the three tool buttons always change visibility together, and a tap on the
        // mask closes them.
        toolsOpen = open;
        int visibility = open ? View.VISIBLE : View.GONE;
        binding.viewToolMaskBg.setVisibility(visibility);
        binding.ivDrivingMode.setVisibility(visibility);
        binding.ivTraffic.setVisibility(visibility);
        binding.ivFloatSwitch.setVisibility(visibility);
    }

    /**
     * As the main screen's switch: on needs a subscription (else the VIP screen opens; the free trial
     * is offered on the main screen) and the overlay permission first; off goes straight through.
     */
    public void switchFloatWindow() {
        // Reads the main screen's static flag, so both screens switch the same floating window.
        if (!NewMainActivity.isFloatWindowOpen && !CommonUtils.isVip()) {
            startActivity(new Intent(this, VipSubscribeActivity.class));
            return;
        }
        if (!NewMainActivity.isFloatWindowOpen && !Settings.canDrawOverlays(this)) {
            // No flag records the wait here, so coming back with the permission leaves the window
            // off until the switch is tapped again.
            OverlayPermissionHelper.request(this);
            return;
        }
        // The button is marked before the service is started or stopped; setFloatWindowOpen also
        // updates the shared flag and the stored preference.
        boolean showing = !NewMainActivity.isFloatWindowOpen;
        binding.ivFloatSwitch.setSelected(showing);
        NewMainActivity.setFloatWindowOpen(this, showing);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window may have been closed from itself, or opened on the main screen.
        binding.ivFloatSwitch.setSelected(NewMainActivity.isFloatWindowOpen);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped only if they were started. The popup is dismissed and both
        // load callbacks are cleared before the screen goes away.
        if (following) {
            LocationHelper.stopGpsUpdates();
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        httpUtils.cameraListener = null;
        httpUtils.listener = null;
        super.onDestroy();
    }
}
