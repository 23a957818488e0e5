/*
 * RecyclerView holder that finds child views of its row by id and caches them in a SparseArray, so
 * a later lookup of a found id skips the search of the view tree.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked", "unused"})
public class AbsBaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public final View itemView;
    // Looks the view up once and caches it by id
    public final View findView(int viewId) {
        View v = views.get(viewId);
        // An id that is not found is stored as null, so it is searched for again on every call.
        if (v == null) {
            v = itemView.findViewById(viewId);
            views.put(viewId, v);
        }
        return v;
    }
    public AbsBaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

}
