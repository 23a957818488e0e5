package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ItemSubscriptionBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem;

/**
 * Adapter over SubsItem rows, bound through ItemSubscriptionBinding.
 */
public final class SubscriptionAdapter extends SingleViewHolderAdapter<SubsItem, ItemSubscriptionBinding> {
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        placeholder.get(position);
        // Binding always ends with a NullPointerException here
        throw null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
