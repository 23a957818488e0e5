/*
 * Activity base that shows a Google Map from the fragment with id map and, for the radar detector
 * screen only, passes orientation sensor azimuths to onAzimuthChanged. initMap starts the
 * asynchronous map load; onMapReady configures the map, calls onMapPrepared, applies a night style
 * unless the app theme is Light, and calls the subclass's onMapLoaded once the map has finished
 * loading. The sensor listener is registered in onResume and removed in onPause. requestLocation
 * takes a single location fix and centres the map on it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarDetectorActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

abstract public class BaseGoogleMapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; requestLocation checks it before moving the camera.
     */
    public GoogleMap map;
    /**
     * Set only by initMap, and only when isRadarDetector is true; otherwise it stays null.
     */
    public SensorManager sensorManager;

    public void onMapPrepared() {
    }

    public abstract void onMapLoaded();

    /**
     * Hook called with the sensor's first value on each orientation change between onResume and
     * onPause, for the radar detector only.
     */
    public void onAzimuthChanged(float azimuth) {
    }

    public boolean isRadarDetector() {
        return this instanceof RadarDetectorActivity;
    }

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public final void onSensorChanged(SensorEvent event) {
            // The orientation sensor registered in onResume; its first value is the azimuth.
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                float azimuth = event.values[0];
                onAzimuthChanged(azimuth);
            }

        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int value) {
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Null for activities other than the radar detector, which never get a sensor manager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the sensorManager that initMap sets for this same activity type.
        if (this.isRadarDetector()) {
            sensorManager.registerListener(
                    sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    @Override
    public final void initMap() {
        if (this.isRadarDetector()) {
            sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        }
        // The layout must contain a MapFragment with id map; getMapAsync later calls onMapReady on
        // this activity.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setBuildingsEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        // onMapPrepared runs before the style and load callback are set, so subclasses see a map
        // with only buildings and the map toolbar turned off.
        this.onMapPrepared();
        // Any theme other than Light, including null, gets the night map style.
        if (!"Light".equals(RadarApp.theme)) {
            // If the style resource is missing, the exception is ignored and the default map style
            // stays.
            try {
                this.map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                this, R.raw.style_map_night));
            } catch (Resources.NotFoundException ex) {
            }
        }
        this.map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public final void onMapLoaded() {
                BaseGoogleMapActivity.this.onMapLoaded();
            }
        });

    }

    public final void requestLocation() {
        int MIN_TIME = 2000;
        BaseGoogleMapActivity activity = this;
        LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
            @Override
            public final void onLocation(Location location) {
                // Stops GPS updates on the first result, which makes this a one-shot request.
                LocationHelper.stopGpsUpdates();
                if (location != null) {
                    GoogleMap map = activity.map;
                    if (map != null) {
                        // Centres on the fix at zoom level 15, roughly street level, without
                        // animation.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(), location.getLongitude()),
                                15);
                        map.moveCamera(cameraUpdate);
                    }
                } else {
                    Toast.makeText(activity.context, R.string.locate_failed, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        };
        LocationHelper.requestLocation(MIN_TIME, activity, callback);
    }
}
