/*
 * Shows the most recently stored trip as a list and links either to a new speedometer session or
 * to the trip history. The trip is read synchronously in init; AppDatabase allows main-thread
 * queries, so the read blocks the UI thread while it runs. The unit preference is handed to
 * TripResultAdapter together with the trip.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomNativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.content.Intent;
import android.view.ViewGroup;

import com.bridatro.detector.speed.camera.hud.speedometer.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.TripResultAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityTripResultBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

/**
 * The result of the last stored trip: average and max speed, distance, duration, date and start
 * time. "New trip" opens the speedometer again; the history link lists all trips.
 */
public class TripResultActivity extends BaseActivity {
    public ActivityTripResultBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trip_result;
    }

    @Override
    public final void init() {
        binding = ActivityTripResultBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.banner, AdConfig.bannerAdUnit, "trip_result", new CustomBannerCallBack());
        AdHelper.loadNativeAd(this, binding.nativeAd.getRoot(), AdConfig.nativeAdUnit, "trip_result", new CustomNativeCallback());
        // This runs on the main thread. A null result, when no trip is stored, is handled by the
        // check below.
        RouteEntity last = AppDatabase.getInstance(context).routeDao().getLast();
        // With no stored trip the list stays empty.
        if (last != null) {
            // SAVE_UNIT falls back to 2 when unset; the floating window reads the same key and
            // default, and there 1 means km/h.
            binding.rv.setAdapter(new TripResultAdapter(this, last, PrefsWriter.getInt(context, 2, "SAVE_UNIT")));
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvNewTrip.setOnClickListener(v -> {
            startActivity(new Intent(context, SpeedometerActivity.class));
            // finish takes this screen off the back stack, so going back from the new speedometer
            // skips the old result.
            finish();
        });
        // Found by id rather than through binding; the history screen opens on top and this one
        // stays.
        findViewById(R.id.tv_route_history).setOnClickListener(v ->
                startActivity(new Intent(context, RouteHistoryActivity.class)));
    }
}
