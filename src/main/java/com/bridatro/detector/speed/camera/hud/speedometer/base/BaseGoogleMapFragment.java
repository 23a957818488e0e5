/*
 * Fragment counterpart of the map activity base: once the view is ready it loads the map from the
 * fragment with id map, turns off buildings and the map toolbar, and calls onMapLoaded when the
 * map has finished loading.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

abstract public class BaseGoogleMapFragment extends BaseFragment implements OnMapReadyCallback {

    public GoogleMap map;

    public abstract void onMapLoaded();

    @Override
    public final void onReady() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService("location");
        // Looks the MapFragment up in the host activity's platform fragment manager, not among
        // this fragment's children, so it is found only if it is registered with the activity.
        MapFragment mapFragment = (MapFragment) getActivity()
                .getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Unlike the activity version, this applies no night style and calls no onMapPrepared hook.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setBuildingsEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public final void onMapLoaded() {
                BaseGoogleMapFragment.this.onMapLoaded();
            }
        })
        ;
    }

    static class OrientationSensorListener implements SensorEventListener {
        @Override
        public final void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == 3) {
                float light = event.values[0];
                throw null;
            }
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int p1) {
        }
    }
}
