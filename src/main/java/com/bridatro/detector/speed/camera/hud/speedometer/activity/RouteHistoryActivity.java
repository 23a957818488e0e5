/*
 * Builds the trip history screen from the stored trips. init wires the ads, the adapter and the
 * buttons, then calls refresh. refresh reads every trip through the DAO, buckets the trips by
 * local calendar day and writes the summed figures into the header. Deleting a row goes from the
 * adapter's click listener straight to the DAO and refreshes again, so the list and the totals
 * come from a fresh read each time. Speeds arrive in metres per second and are converted here with
 * the unit read once in init.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomNativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.ActivityHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.TaggedDelegate;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.RouteHistoryAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.OnItemClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityRouteHistoryBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao_Impl;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteHistoryVO;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.UniversalDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Past trips grouped by day, newest first, with the average and top speed over all of them. A
 * row's delete icon removes that trip; "clear all" asks first, then empties the table and closes.
 */
public class RouteHistoryActivity extends BaseActivity {
    public ActivityRouteHistoryBinding binding;
    public RouteHistoryDao_Impl routeDao;
    public RouteHistoryAdapter adapter;
    /** 1 is km/h, anything else mph (SAVE_UNIT). */
    public int speedUnit;
    /**
     * Keys the day groups. The pattern gives one string per local calendar day, so two trips
     * minutes apart across midnight land in different groups.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_route_history;
    }

    @Override
    public final void init() {
        binding = ActivityRouteHistoryBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.banner, AdConfig.bannerAdUnit, "route_history", new CustomBannerCallBack());
        AdHelper.loadNativeAd(this, binding.nativeAd.getRoot(), AdConfig.nativeAdUnit, "route_history", new CustomNativeCallback());
        routeDao = AppDatabase.getInstance(context).routeDao();
        // An unset preference reads as 2, so a fresh install shows mph.
        speedUnit = PrefsWriter.getInt(context, 2, "SAVE_UNIT");
        adapter = new RouteHistoryAdapter();
        // Set before any items arrive, so the rows use the same unit as the header.
        adapter.speedUnit = speedUnit;
        adapter.itemClickListener = new OnItemClickListener<RouteEntity>() {
            @Override
            public void onItemClick(RouteEntity data) {
                // The row's trip is removed, then refresh re-reads the table so the totals drop it
                // too.
                routeDao.delete(data);
                refresh();
            }
        };
        binding.rvHistory.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvClearAll.setOnClickListener(v -> new UniversalDialog(this, getString(R.string.clear_all_history),
                getString(R.string.clear_all), ContextCompat.getColor(context, R.color.trip_stop),
                // A kind no other handler uses: its target holds this screen, as clearRouteHistory reads it.
                () -> new TaggedDelegate(new ActivityHolder(this), 27).clearRouteHistory(null)).show());
        // The first fill runs only after the adapter is attached and its unit is set.
        refresh();
    }

    /** Reads all trips again, groups them by day and shows the totals. */
    public final void refresh() {
        ArrayList<RouteEntity> trips = routeDao.getAll();
        // Insertion-ordered, so groups appear in the order of each day's first trip in getAll's
        // result. Trips within a day keep that order.
        LinkedHashMap<String, RouteHistoryVO> days = new LinkedHashMap<>();
        // Sums over every trip, not per day. Distance is in metres and duration in milliseconds,
        // as SpeedometerActivity stores them.
        long distance = 0;
        long duration = 0;
        // Top speed across all trips in m/s; it stays 0 when there are no trips.
        float maxSpeed = 0;
        for (RouteEntity trip : trips) {
            String day = dayFormat.format(new Date(trip.startTime));
            RouteHistoryVO vo = days.get(day);
            if (vo == null) {
                vo = new RouteHistoryVO();
                vo.name = day;
                vo.routePoints = new ArrayList<RouteEntity>();
                days.put(day, vo);
            }
            vo.routePoints.add(trip);
            distance += trip.distance;
            duration += trip.duration;
            maxSpeed = Math.max(maxSpeed, trip.maxSpeed);
        }
        // A new list replaces the old one and the whole list redraws; with no trips it is empty.
        adapter.items = new ArrayList<>(days.values());
        adapter.notifyDataSetChanged();
        // The average over all trips is their whole distance over their whole driving time.
        float avgSpeed = duration > 0 ? distance * 1000f / duration : 0f;
        // Both speeds are in m/s here: 3.6 gives km/h and 2.23694 gives mph. For example, 12000 m
        // over 1,200,000 ms is 10 m/s, shown as 36 km/h or 22 mph.
        double factor = speedUnit == 1 ? 3.6 : 2.23694;
        String unit = getString(speedUnit == 1 ? R.string.kmh : R.string.mph);
        // The int cast truncates, so 22.37 mph shows as 22. With no trips, duration is 0 and both
        // fields show 0.
        binding.tvAvgValue.setText(String.valueOf((int) (avgSpeed * factor)));
        binding.tvMaxValue.setText(String.valueOf((int) (maxSpeed * factor)));
        binding.tvAvgUnit.setText(unit);
        binding.tvMaxUnit.setText(unit);
    }
}
