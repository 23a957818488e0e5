/*
 * RecyclerView adapter base that keeps its rows in a public list, counts rows from that list and
 * uses the row position as the item id.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseRecyclerViewAdapter<D, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    public List<D> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void setDatas(List<D> list) {
        // Keeps the caller's list itself, not a copy, and redraws every row; a null list fails at
        // size().
        items = list;
        int size = list.size();
        notifyDataSetChanged();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

}
