/*
 * Non-focusable popup that lists a SpeedBean's info-window entries in a RecyclerView below an
 * anchor view. The constructor inflates the layout and wires a single adapter that later calls
 * reuse; showInfoWindow works as a toggle, closing the popup if it is showing and otherwise
 * loading the entries and showing it. setSelectedIndex changes the background shape and the
 * adapter's colorMode together, so rows and background stay matched.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bridatro.detector.speed.camera.hud.speedometer.DimenUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.MyInfoWindowRecyclerViewAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

import java.util.ArrayList;
import java.util.List;

public class InfoWindowPopupWindow extends PopupWindow {
    /**
     * One adapter for the popup's lifetime; showInfoWindow replaces its data and setSelectedIndex
     * its colorMode.
     */
    public final MyInfoWindowRecyclerViewAdapter adapter;
    public final ConstraintLayout backgroundLayout;
    public final Context context;
    public final View contentView;
    /**
     * 0 picks shape_info_window_bg, any other value shape_info_window_white_bg; the same value
     * becomes the adapter's colorMode.
     */
    public int selectedIndex = 0;

    public InfoWindowPopupWindow(Context context) {
        this.context = context;
        // Both the layout chosen here and whether setSelectedIndex has any effect depend on
        // RadarApp.theme equalling "Origin".
        this.contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(RadarApp.theme.equals("Origin") ? R.layout.popup_infowindow_layout : R.layout.popup_marker_info_light, null);
        RecyclerView recyclerView = this.contentView.findViewById(R.id.rv);
        this.backgroundLayout = this.contentView.findViewById(R.id.cl_bg);
        MyInfoWindowRecyclerViewAdapter myInfoWindowRecyclerViewAdapter = new MyInfoWindowRecyclerViewAdapter();
        // Starts at 0, matching the initial selectedIndex.
        myInfoWindowRecyclerViewAdapter.colorMode = 0;
        this.adapter = myInfoWindowRecyclerViewAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.adapter);
        int i = context.getResources().getDisplayMetrics().widthPixels;
        DimenUtil.dpToPx(context, 150.0f);
        setContentView(this.contentView);
        // Fixed 264 dp width; showInfoWindow uses the same 264 dp to centre the popup
        // horizontally.
        setWidth(DimenUtil.dpToPxSystem(264.0f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        // With the transparent background set below, a touch outside dismisses the popup; not
        // being focusable leaves input with the window underneath.
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
        if (RadarApp.theme.equals("Origin")) {
            if (this.selectedIndex == 0) {
                this.backgroundLayout.setBackgroundResource(R.drawable.shape_info_window_bg);
            } else {
                this.backgroundLayout.setBackgroundResource(R.drawable.shape_info_window_white_bg);
            }
            MyInfoWindowRecyclerViewAdapter myInfoWindowRecyclerViewAdapter = this.adapter;
            myInfoWindowRecyclerViewAdapter.colorMode = this.selectedIndex;
            myInfoWindowRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    public final void showInfoWindow(View anchor, SpeedBean speedBean) {
        // A call while showing only closes the popup and leaves the entries unchanged.
        if (isShowing()) {
            dismiss();
            return;
        }
        List<SpeedBean.InfoWindowBean> infoWindowBeanList = speedBean.getInfoWindowBeanList();
        // A null or empty list clears the adapter's previous entries.
        if (infoWindowBeanList != null && infoWindowBeanList.size() > 0) {
            new Gson().toJson(infoWindowBeanList);
            this.adapter.setDatas(infoWindowBeanList);
        } else {
            this.adapter.setDatas(new ArrayList<SpeedBean.InfoWindowBean>());
        }
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // x offset centres the 264 dp popup within the screen width minus 32 dp; for example, at 3
        // px per dp on a 1080 px screen, (1080 - 96 - 792) / 2 = 96 px, and y is 10 dp = 30 px
        // below the anchor.
        showAsDropDown(anchor, ((screenWidth - DimenUtil.dpToPx(this.context, 32.0f)) - DimenUtil.dpToPx(this.context, 264.0f)) / 2, DimenUtil.dpToPx(this.context, 10.0f));
    }
}
