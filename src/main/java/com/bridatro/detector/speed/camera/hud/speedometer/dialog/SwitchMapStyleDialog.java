/*
 * Shows a map style picker with four options, indexed 0 to 3, and reports the chosen index to a
 * listener. The create method builds the dialog, picks one of two layouts from RadarApp.theme,
 * registers the dialog on the EventBus, wires the four option layouts to onClick, marks the locked
 * options for non-VIP users and highlights the current style. The dark and daytime styles are
 * always selectable, while satellite and terrain need VIP status and otherwise open the
 * subscription page. A "refreshVIP" event closes the dialog and reports the last tapped style.
 * Because create registers and dismiss unregisters, instances should come from create.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.Analytics;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import org.greenrobot.eventbus.EventBus;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class SwitchMapStyleDialog extends Dialog implements View.OnClickListener {

    // Map style indices; satellite and terrain require VIP
    private static final int MAP_STYLE_DARK_MAP = 0;
    private static final int MAP_STYLE_DAYTIME_MAP = 1;
    private static final int MAP_STYLE_SATELLITE_MAP = 2;
    private static final int MAP_STYLE_TERRAIN_MAP = 3;

    /**
     * Receives the chosen style index; it may stay null, since every call site checks it first.
     */
    public OnMapStyleClickListener listener;

    /**
     * Holds the index of the highlighted or last tapped style; onClick sets it even when the style
     * is locked, so a later VIP refresh can report it.
     */
    public int mapStyle;

    public ConstraintLayout darkMapStyleLayout;
    public ConstraintLayout daytimeMapStyleLayout;
    public ConstraintLayout satelliteMapStyleLayout;
    public ConstraintLayout terrainMapStyleLayout;

    public SwitchMapStyleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnMapStyleClickListener {
        void onMapStyleSelected(int mapStyle);
    }

    public static SwitchMapStyleDialog create(Context context) {
        // The constructor alone builds no views; create fills the layout fields that
        // updateSelectionBackground and onClick rely on.
        SwitchMapStyleDialog dialog = new SwitchMapStyleDialog(context, R.style.WarningPercentageDialogTheme);
        dialog.mapStyle = MAP_STYLE_DARK_MAP;
        if (RadarApp.theme.equals("Origin")) {
            dialog.setContentView(R.layout.dialog_switch_map_style_layout);
        } else {
            dialog.setContentView(R.layout.dialog_switch_map_style_new);
        }
        // Kept so that onClick can start the subscription activity from this context.
        dialog.context = context;
        EventBus.getDefault().register(dialog);
        dialog.darkMapStyleLayout = dialog.findViewById(R.id.cl_dark_map_style);
        dialog.daytimeMapStyleLayout = dialog.findViewById(R.id.cl_daytime_map_style);
        dialog.satelliteMapStyleLayout = dialog.findViewById(R.id.cl_satellite_map_style);
        dialog.terrainMapStyleLayout = dialog.findViewById(R.id.cl_terrain_map_style);
        LottieAnimationView satelliteVip = dialog.findViewById(R.id.lav_satellite_map_style_vip);
        LottieAnimationView terrainVip = dialog.findViewById(R.id.lav_terrain_map_style_vip);
        // VIP status is read only here, so the badges do not change while the dialog stays open.
        if (CommonUtils.isVip()) {
            satelliteVip.setVisibility(View.GONE);
            terrainVip.setVisibility(View.GONE);
        } else {
            // The "Origin" layout marks locked styles with animated Lottie badges, and the other
            // layout uses the iv_vip_* views instead.
            if (RadarApp.theme.equals("Origin")) {
                satelliteVip.setVisibility(View.VISIBLE);
                terrainVip.setVisibility(View.VISIBLE);
            } else {
                dialog.findViewById(R.id.iv_vip_satellite).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.iv_vip_terrain).setVisibility(View.VISIBLE);
            }
        }
        // The dialog itself is the click handler, and onClick tells the four options apart by view
        // id.
        dialog.darkMapStyleLayout.setOnClickListener(dialog);
        dialog.daytimeMapStyleLayout.setOnClickListener(dialog);
        dialog.satelliteMapStyleLayout.setOnClickListener(dialog);
        dialog.terrainMapStyleLayout.setOnClickListener(dialog);
        dialog.updateSelectionBackground();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public Context context;

    /**
     * Clears all four backgrounds first so that only one option stays highlighted; a mapStyle
     * outside 0 to 3 leaves none highlighted.
     */
    public final void updateSelectionBackground() {
        darkMapStyleLayout.setBackground(null);
        daytimeMapStyleLayout.setBackground(null);
        satelliteMapStyleLayout.setBackground(null);
        terrainMapStyleLayout.setBackground(null);
        switch (mapStyle) {
            case MAP_STYLE_DARK_MAP:
                darkMapStyleLayout.setBackgroundResource(R.drawable.shape_cl_map_style_checked_bg);
                break;
            case MAP_STYLE_DAYTIME_MAP:
                daytimeMapStyleLayout.setBackgroundResource(R.drawable.shape_cl_map_style_checked_bg);
                break;
            case MAP_STYLE_SATELLITE_MAP:
                satelliteMapStyleLayout.setBackgroundResource(R.drawable.shape_cl_map_style_checked_bg);
                break;
            case MAP_STYLE_TERRAIN_MAP:
                terrainMapStyleLayout.setBackgroundResource(R.drawable.shape_cl_map_style_checked_bg);
                break;
            default:
                break;
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Pairs with the registration in create, so a dismissed dialog stops getting VIP events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(Map<String, String> map) {
        if (map.containsKey("refreshVIP")) {
            if (isShowing()) {
                dismiss();
            }
            if (listener != null) {
                listener.onMapStyleSelected(mapStyle);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // An unknown id leaves mapStyle at its previous value, and the checks below then run on
        // that value.
        switch (v.getId()) {
            case R.id.cl_dark_map_style:
                mapStyle = MAP_STYLE_DARK_MAP;
                break;
            case R.id.cl_daytime_map_style:
                mapStyle = MAP_STYLE_DAYTIME_MAP;
                break;
            case R.id.cl_satellite_map_style:
                mapStyle = MAP_STYLE_SATELLITE_MAP;
                break;
            case R.id.cl_terrain_map_style:
                mapStyle = MAP_STYLE_TERRAIN_MAP;
                break;
            default:
                break;
        }
        // Free styles (0 and 1) pass for everyone, and any style passes for VIP users.
        if ((mapStyle == MAP_STYLE_DARK_MAP || mapStyle == MAP_STYLE_DAYTIME_MAP) || CommonUtils.isVip()) {
            updateSelectionBackground();
            // The dialog is closed before the listener runs, so the listener sees it already
            // dismissed.
            if (isShowing()) {
                dismiss();
            }
            if (listener != null) {
                listener.onMapStyleSelected(mapStyle);
            }
        } else {
            // The dialog stays open behind the subscription page, and the "refreshVIP" event
            // handled in getEvent finishes the selection.
            Analytics.logEvent("subscribe_page_display", "map_style");
            Intent intent = new Intent(context, SubscriptionActivity.class);
            intent.putExtra("extra_from", "from_map_style_change");
            intent.putExtra("vip_subscribe_event_name", "map_style");
            context.startActivity(intent);
        }
    }
}
