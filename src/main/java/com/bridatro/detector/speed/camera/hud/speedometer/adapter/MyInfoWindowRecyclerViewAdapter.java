/*
 * Lists key and value text pairs from SpeedBean.InfoWindowBean items, choosing the row layout and
 * the value colour from the app theme. In the Origin theme the public colorMode field picks the
 * colour; in other themes the row position does.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

public class MyInfoWindowRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter {

    /**
     * A value of 0 gives white value text in the Origin theme and any other value gives #242628;
     * the field is read only during binding, so a change needs a rebind to take effect.
     */
    public int colorMode = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and the view type is ignored; both layouts must contain
        // tv_key and tv_value.
        int layoutId = 0;
        if (RadarApp.theme.equals("Origin")) {
            layoutId = R.layout.item_infowindow_layout;
        } else {
            layoutId = R.layout.item_camera_detail;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new AbsBaseRecyclerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String key = ((SpeedBean.InfoWindowBean) items.get(position)).getKey();
        ((TextView) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.tv_key)).setText(key);
        TextView textView = (TextView) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.tv_value);
        String value = ((SpeedBean.InfoWindowBean) items.get(position)).getValue();
        ((TextView) ((AbsBaseRecyclerViewHolder) holder).findView(R.id.tv_value)).setText(value);
        if (RadarApp.theme.equals("Origin")) {
            if (colorMode == 0) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textView.setTextColor(Color.parseColor("#242628"));
            }
        } else {
            // Outside the Origin theme, the first row's value is highlighted in #09AC71 and every
            // later row uses #383C3F.
            if (position == 0) {
                textView.setTextColor(Color.parseColor("#09AC71"));
            } else {
                textView.setTextColor(Color.parseColor("#383C3F"));
            }
        }

    }
}
