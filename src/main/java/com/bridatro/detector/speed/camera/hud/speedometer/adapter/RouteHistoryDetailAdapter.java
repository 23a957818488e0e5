/*
 * Shows the trips of one route history group, giving each row its average speed, top speed and
 * distance plus a delete button. Speeds and distance are converted to metric or imperial text
 * according to speedUnit, and delete taps go to the shared itemClickListener along with the bound
 * RouteEntity.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.Analytics;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.OnItemClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;

public class RouteHistoryDetailAdapter extends RecyclerView.Adapter<RouteHistoryDetailAdapter.ViewHolder> {
    public ArrayList<RouteEntity> items;
    public OnItemClickListener itemClickListener;
    /**
     * A value of 1 selects kilometres per hour with CommonUtils distance text; any other value
     * selects miles per hour and miles.
     */
    public int speedUnit;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_route_history_detail, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteEntity routeEntity = items.get(position);
        Context context = holder.itemView.getContext();

        // avg
        float avgSpeedMs = routeEntity.averageSpeed;
        String avgString;
        // The factors 3.6 and 2.23694 convert metres per second, and the int cast truncates: 10
        // m/s becomes 36 km/h, or 22 mph from 22.3694.
        if (speedUnit == 1) {
            avgString = ((int) (avgSpeedMs * 3.6)) + " " + context.getString(R.string.kmh);
        } else {
            avgString = ((int) (avgSpeedMs * 2.23694)) + " " + context.getString(R.string.mph);
        }
        holder.avgView.setText(avgString);

        // max
        float maxSpeedMs = routeEntity.maxSpeed;
        String maxString;
        if (speedUnit == 1) {
            maxString = ((int) (maxSpeedMs * 3.6)) + " " + context.getString(R.string.kmh);
        } else {
            maxString = ((int) (maxSpeedMs * 2.23694)) + " " + context.getString(R.string.mph);
        }
        holder.maxView.setText(maxString);

        // distance
        double distanceMeters = routeEntity.distance;
        String distanceString;
        if (speedUnit == 1) {
            String distanceValueString = CommonUtils.formatDistance(distanceMeters);
            String distanceUnitStr = CommonUtils.getDistanceUnit(distanceMeters);
            distanceString = distanceValueString + " " + distanceUnitStr;
        } else {
            // Miles are metres times 0.000621371, shown with two decimals, so 5000 m gives
            // 3.106855 and is shown as 3.11. Locale.CHINA keeps the decimal separator a dot
            // whatever the device locale is.
            distanceString = String.format(Locale.CHINA, "%.2f", distanceMeters * 0.000621371) + " "
                    + context.getString(R.string.mile);
        }
        holder.distanceView.setText(distanceString);
        // The listener receives the entity captured at bind time, and the whole list is redrawn
        // after it returns so that any change made to items is shown.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.getAdapterPosition();
                itemClickListener.onItemClick(routeEntity);
                notifyDataSetChanged();
            }
        });
        // Tapping the row body only logs an analytics event; it does not report the entity to any
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("radar_detector_history_page_click", "trip");
            }
        });
    }

    @Override
    public final int getItemCount() {
        // Null items count as zero rows, so a group without an entries list shows nothing.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView avgView;
        public final TextView maxView;
        public final TextView distanceView;
        public final ImageView deleteView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.avgView = itemView.findViewById(R.id.tv_avg_value);
            this.maxView = itemView.findViewById(R.id.tv_max_value);
            this.distanceView = itemView.findViewById(R.id.tv_distance_value);
            this.deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
