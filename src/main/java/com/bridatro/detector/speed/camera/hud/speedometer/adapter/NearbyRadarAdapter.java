/*
 * Lists nearby speed cameras from a public list of SpeedBean items, showing each camera's road
 * name, distance and speed limit in one row layout. The owner assigns items and speedUnit directly
 * and must request a redraw itself, because changing either field does not notify the adapter.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.LayoutNodeSetter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.SpeedTextFormatter;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 描述：附近雷达列表
 */
public class NearbyRadarAdapter extends RecyclerView.Adapter<NearbyRadarAdapter.ViewHolder> {
    /**
     * 测速摄像头数据
     */
    public ArrayList<SpeedBean> items;
    /**
     * A value of 1 labels limits in kmh; any other value, including the default 0, labels them in
     * mph.
     */
    public int speedUnit = 0;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_radar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull NearbyRadarAdapter.ViewHolder holder, int position) {
        SpeedBean speedBean = this.items.get(position);
        // 道路
        holder.wayNameView.setText(speedBean.getWayName());
        // 距离
        double distance = speedBean.getDistance();
        // The distance text is built from the value and the unit that CommonUtils picks for the
        // same distance, with a single space between them.
        String distanceValue = CommonUtils.formatDistance(distance);
        String unit = CommonUtils.getDistanceUnit(distance);
        holder.distanceView.setText(LayoutNodeSetter.concat(distanceValue.concat(""), " ", unit));
        // 速度限制
        if (this.speedUnit == 1) {
            // Only the unit suffix differs between the two branches; SpeedTextFormatter is given
            // the bean, a fresh builder for each bind, the suffix and limitView.
            SpeedTextFormatter.setSpeedLimitText(speedBean, new StringBuilder(), " kmh",
                holder.limitView);
        } else {
            SpeedTextFormatter.setSpeedLimitText(speedBean, new StringBuilder(), " mph",
                holder.limitView);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return this.items == null ? 0 : this.items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView wayNameView;
        public final TextView distanceView;
        public final TextView limitView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.wayNameView = itemView.findViewById(R.id.tv_address);
            this.distanceView = itemView.findViewById(R.id.tv_distance);
            this.limitView = itemView.findViewById(R.id.tv_limit);
        }
    }
}
