/*
 * Keeps centre and address in step with the map camera. Each time the camera comes to rest, and
 * once when the map has loaded, showCentre reads the target, geocodes it and updates both text
 * views. select then packs the last point read and its name into the result Intent.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivitySelectLocationNewBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Picks a place on the map: the point under the centre marker, named by the geocoder each time the
 * map comes to rest, is handed back as an AddressBean under SearchAddressActivity.EXTRA_ADDRESS.
 * The map starts at the current location when it can be had.
 */
public class SelectLocationActivity extends BaseGoogleMapActivity {
    public ActivitySelectLocationNewBinding binding;
    /**
     * Null until the first showCentre, so select does nothing before then.
     */
    public LatLng centre;
    /**
     * Empty until the first geocode, and replaced on each camera rest.
     */
    public String address = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_location_new;
    }

    @Override
    public void init() {
        binding = ActivitySelectLocationNewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSelectAddress.setOnClickListener(v -> select());
    }

    @Override
    public void onMapPrepared() {
        map.setOnCameraIdleListener(this::showCentre);
        // Without permission the map keeps its starting camera; no permission request is made
        // here.
        if (CommonUtils.hasLocationPermission(this)) {
            requestLocation();
        }
    }

    @Override
    public void onMapLoaded() {
        // Fills the address for the starting view even if the camera never moves.
        showCentre();
    }

    public void showCentre() {
        centre = map.getCameraPosition().target;
        address = CommonUtils.getAddress(this, centre.latitude, centre.longitude);
        binding.tvAddress.setText(address);
        // Locale.US keeps a dot as the decimal sign on every device. Five places are shown, so
        // 51.5 prints as 51.50000.
        binding.tvLocation.setText(String.format(Locale.US, "%.5f, %.5f", centre.latitude, centre.longitude));
    }

    public void select() {
        if (centre == null) {
            return;
        }
        AddressBean bean = new AddressBean();
        bean.setLat(centre.latitude);
        bean.setLon(centre.longitude);
        bean.setDisplayName(address);
        setResult(RESULT_OK, new Intent().putExtra(SearchAddressActivity.EXTRA_ADDRESS, bean));
        finish();
    }
}
