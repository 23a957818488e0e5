/*
 * Content-sized popup for one route point, inflated from popup_route_point_layout; it exposes its
 * way-name, max-speed and unit text views as public fields for callers to fill. It does not take
 * focus, and a touch outside closes it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridatro.detector.speed.camera.hud.speedometer.DimenUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public class RoutePointPopupWindow extends PopupWindow {
    public final ConstraintLayout backgroundLayout;
    public final Context context;
    public final View contentView;
    /**
     * Found once in the constructor; callers set text on these directly.
     */
    public final TextView maxSpeedText;
    public final TextView maxSpeedUnitText;
    public final TextView wayNameText;

    public RoutePointPopupWindow(Context context) {
        this.context = context;
        this.contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_route_point_layout, null);
        this.backgroundLayout = this.contentView.findViewById(R.id.cl_bg);
        this.wayNameText = this.contentView.findViewById(R.id.tv_way_name);
        this.maxSpeedText = this.contentView.findViewById(R.id.tv_max_speed);
        this.maxSpeedUnitText = this.contentView.findViewById(R.id.tv_max_speed_unit);
        // Any stored SAVE_UNIT other than 1 replaces the unit label with mph; when it is 1 the
        // layout's own unit text stays.
        if (PrefsHelper.getInt(context, 2, "SAVE_UNIT") != 1) {
            this.maxSpeedUnitText.setText("mph");
        }
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        DimenUtil.dpToPx(context, 92.0f);
        setContentView(this.contentView);
        // Both dimensions wrap content, so the popup grows with the length of the way name.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        // Works together with the background set at the end so that outside touches dismiss the
        // popup.
        setOutsideTouchable(true);
        update();
        // A transparent background, so only the layout's cl_bg background is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
