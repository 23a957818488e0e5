/*
 * Shows a series of drawable images in a paged splash list. Each row inflates one image layout and
 * fills its image view from the inherited items list, which must hold Integer resource ids.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewHolder;

public class SplashViewPagerAdapter extends AbsBaseRecyclerViewAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View baseView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash_vp_layout,
                        parent, false);
        return new AbsBaseRecyclerViewHolder(baseView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder myHolder = (AbsBaseRecyclerViewHolder) holder;

        ImageView imageView = (ImageView) myHolder.findView(R.id.iv_image);
        // Each entry is cast to Integer and used as a drawable id, so an item of any other type
        // throws ClassCastException at bind time.
        imageView.setImageResource((Integer) items.get(position));

    }

}
