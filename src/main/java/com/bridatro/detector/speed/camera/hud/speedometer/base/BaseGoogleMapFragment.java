package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Map fragment that starts loading the activity's map in onReady and reports when it has loaded.
 */
abstract public class BaseGoogleMapFragment extends BaseFragment implements OnMapReadyCallback {

    public GoogleMap map;

    public abstract void onMapLoaded();

    @Override
    public final void onReady() {
        // "location" is the location service name.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService("location");
        // Looks the map up in the activity's fragment manager, so the map fragment must be in the
        // activity layout.
        MapFragment mapFragment = (MapFragment) getActivity()
                .getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setBuildingsEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        // Called after the map has finished rendering, not just when it is ready.
        this.map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public final void onMapLoaded() {
                BaseGoogleMapFragment.this.onMapLoaded();
            }
        })
        ;
    }
}
