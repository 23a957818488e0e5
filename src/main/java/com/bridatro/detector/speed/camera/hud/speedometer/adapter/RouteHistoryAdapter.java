/*
 * Shows route history as a list of groups, each row titled with the group's name and holding a
 * nested RecyclerView of that group's route entries. Every bind builds a new
 * RouteHistoryDetailAdapter and passes down the entries, the shared click listener and the speed
 * unit.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.OnItemClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteHistoryVO;

import java.util.ArrayList;

public class RouteHistoryAdapter extends RecyclerView.Adapter<RouteHistoryAdapter.ViewHolder> {
    public ArrayList<RouteHistoryVO> items;
    /**
     * This listener is handed to every nested adapter, which reports delete taps on entries
     * through it.
     */
    public OnItemClickListener itemClickListener;
    public int speedUnit;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_route_history, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteHistoryVO day = items.get(position);
        holder.dateView.setText(day.name);
        // The inner adapter copies itemClickListener and speedUnit at bind time, so changing
        // either field here only reaches rows that are bound again.
        RouteHistoryDetailAdapter routeHistoryDetailAdapter = new RouteHistoryDetailAdapter();
        routeHistoryDetailAdapter.items = day.routePoints;
        routeHistoryDetailAdapter.itemClickListener = this.itemClickListener;
        routeHistoryDetailAdapter.speedUnit = this.speedUnit;
        holder.detailList.setAdapter(routeHistoryDetailAdapter);
    }

    @Override
    public final int getItemCount() {
        // A null list yields no rows, so the outer list can be shown before items is assigned.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final RecyclerView detailList;

        public ViewHolder(View itemView) {
            super(itemView);
            this.dateView = itemView.findViewById(R.id.tv_date);
            this.detailList = itemView.findViewById(R.id.rv_history_detail);
        }
    }
}
