/*
 * Shows a mixed list of saved history addresses and search results, picking each row's layout from
 * the item's view type and the app theme. getItemViewType reads the type from the AddressBean,
 * onCreateViewHolder turns it into one of four layouts, and onBindViewHolder fills in the address
 * text and wires the click handlers. Clicks are reported by list position through the two public
 * listener fields, which the owner sets and may leave null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;

/**
 * Adapter over AddressBean items with two row kinds: view type 1 is a history address and any
 * other value is a search result. The layout for each kind also depends on RadarApp.theme.
 */
public class AddressRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter {


    /**
     * The value returned here is what onCreateViewHolder receives, so an item whose bean reports 1
     * gets a history layout and any other value gets a search layout.
     */
    @Override
    public final int getItemViewType(int position) {
        AddressBean addressBean = (AddressBean) items.get(position);
        return addressBean.getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        // Both history layouts must contain tv_address, v_line, cl_history and
        // iv_delete_history_address, and both search layouts must contain tv_address, v_line and
        // cl_address, because onBindViewHolder looks these up by id.
        if (viewType == 1) {
            // 历史地址视图
            layoutId = RadarApp.theme.equals("Origin") ? R.layout.item_hisotry_address_list : R.layout.item_history_address_list_new;
        } else {
            // 查找地址视图
            layoutId = RadarApp.theme.equals("Origin") ? R.layout.item_find_address_list : R.layout.item_find_address_list_new;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new AbsBaseRecyclerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String address;
        // With no display name, the row falls back to the raw coordinates, latitude then
        // longitude, joined by a comma with no space.
        if (TextUtils.isEmpty(((AddressBean) items.get(position)).getDisplayName())) {
            address = ((AddressBean) items.get(position)).getLat() + "," + ((AddressBean) items.get(position)).getLon();
        } else {
            address = ((AddressBean) items.get(position)).getDisplayName();
        }
        ((TextView) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.tv_address)).setText(address);
        // The separator is hidden only on the first row, and it is set both ways because recycled
        // holders would otherwise keep the state of an earlier row.
        if (position == 0) {
            ((AbsBaseRecyclerViewHolder) holder).findView(R.id.v_line).setVisibility(View.GONE);
        } else {
            ((AbsBaseRecyclerViewHolder) holder).findView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        // 历史地址的item点击事件
        if (((AddressBean) items.get(position)).getViewType() == 1) {
            // The position is stored in the view tag at bind time and read back on click, so the
            // callback gets the index this row had when it was last bound.
            ConstraintLayout clHistory = (ConstraintLayout) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.cl_history);
            clHistory.setTag(position);
            clHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (historyClickListener != null) {
                        historyClickListener.onHistoryItemClick(pos);
                    }
                }
            });
            // The delete icon reports the same tagged position through the second callback of the
            // history listener.
            ImageView ivDelete = (ImageView) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.iv_delete_history_address);
            ivDelete.setTag(position);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (historyClickListener != null) {
                        historyClickListener.onHistoryDeleteClick(pos);
                    }
                }
            });
        } else {
            // Search rows report taps through the separate address listener, not the history one.
            ConstraintLayout clAddress = (ConstraintLayout) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.cl_address);
            clAddress.setTag(position);
            clAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (addressClickListener != null) {
                        addressClickListener.onAddressItemClick(pos);
                    }
                }
            });
        }
    }

    /**
     * 查找地址的item点击事件
     */
    public interface OnAddressItemClickListener {
        void onAddressItemClick(int pos);
    }

    /**
     * Receives taps on search-result rows; when it is null, those taps are ignored.
     */
    public OnAddressItemClickListener addressClickListener;

    /**
     * 历史地址的item点击事件 以及历史地址的编辑事件
     */
    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(int pos);

        void onHistoryDeleteClick(int pos);
    }

    /**
     * Receives both row taps and delete taps on history rows; when it is null, both are ignored.
     */
    public OnHistoryItemClickListener historyClickListener;
}
