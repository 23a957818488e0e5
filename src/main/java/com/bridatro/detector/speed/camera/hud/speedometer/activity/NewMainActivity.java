package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.MainClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.OverlayPermissionHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.TrialDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityNewMainBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.ExitDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.RateDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.service.MyForegroundService;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

/**
 * The main screen: one tile per feature, the floating-window switch, settings and VIP. Back asks
 * for a rating when one is due, else whether to exit.
 */
public class NewMainActivity extends BaseActivity {
    /** Whether the floating speed window is open; the window's own close clears it. */
    public static boolean isFloatWindowOpen;
    /** Set while the overlay permission screen is open for the floating window. */
    public static boolean waitingForOverlayPermission;

    public boolean hudRequested;
    public boolean hudShowing;
    public ActivityNewMainBinding binding;
    /** The close listener this screen registered with the floating-window service. */
    private MyForegroundService.OnCloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    public void init() {
        binding = ActivityNewMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.bannerSmall, AdConfig.bannerAdUnit, "main", new CustomBannerCallBack());
        View[] clickable = {binding.clSpeedometer, binding.clDrivingMode, binding.bgDetector, binding.bgMap,
                binding.bgRouteFinder, binding.bgTraffic, binding.ivSwitchWindows, binding.ivSetting, binding.lavVip};
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setOnClickListener(new MainClickListener(this, i));
        }
        hudShowing = isFloatWindowOpen;
        showFloatSwitch();
        MyForegroundService.closeListener = () -> {
            hudShowing = false;
            showFloatSwitch();
        };
        closeListener = MyForegroundService.closeListener;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cl_speedometer) {
            startActivity(new Intent(this, SpeedometerActivity.class));
        } else if (id == R.id.cl_driving_mode) {
            startActivity(new Intent(this, DrivingModeActivity.class));
        } else if (id == R.id.bg_detector) {
            startActivity(new Intent(this, RadarDetectorActivity.class));
        } else if (id == R.id.bg_map) {
            startActivity(new Intent(this, RadarMapActivity.class));
        } else if (id == R.id.bg_route_finder) {
            startActivity(new Intent(this, FinderRouteActivity.class));
        } else if (id == R.id.bg_traffic) {
            startActivity(new Intent(this, TrafficActivity.class));
        } else if (id == R.id.iv_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.lav_vip) {
            Intent intent = new Intent(this, VipSubscribeActivity.class);
            intent.putExtra("isHomeEnter", true);
            intent.putExtra("vip_subscribe_event_name", "main_page_icon");
            startActivity(intent);
        } else if (id == R.id.iv_switch_windows) {
            switchFloatWindow();
        }
    }

    /**
     * Turning the floating window on: without a subscription, a free trial while any are left (pref
     * "free trial time"), else the VIP screen; a subscriber needs the overlay permission, whose screen
     * opens first. Turning it off goes straight through.
     */
    public void switchFloatWindow() {
        hudRequested = true;
        if (!hudShowing && !CommonUtils.isVip()) {
            int trialsLeft = PrefsWriter.getInt(this, TrialDialog.FREE_TRIALS, "free trial time");
            if (trialsLeft > 0) {
                new TrialDialog(this, trialsLeft).show();
            } else {
                onViewClicked(binding.lavVip);
            }
            return;
        }
        if (!hudShowing && !Settings.canDrawOverlays(this)) {
            waitingForOverlayPermission = true;
            OverlayPermissionHelper.request(this);
            return;
        }
        setHudShowing(!hudShowing);
    }

    public void setHudShowing(boolean showing) {
        hudShowing = showing;
        showFloatSwitch();
        setFloatWindowOpen(this, showing);
    }

    /** Opens or closes the floating window (its service) and remembers it; the radar map's switch too. */
    public static void setFloatWindowOpen(Context context, boolean open) {
        isFloatWindowOpen = open;
        PrefsWriter.putBoolean(context, "is_open_float_windows", open);
        Intent floatWindow = new Intent(context, MyForegroundService.class);
        if (open) {
            ContextCompat.startForegroundService(context, floatWindow);
        } else {
            context.stopService(floatWindow);
        }
    }

    private void showFloatSwitch() {
        binding.ivSwitchWindows.setSelected(hudShowing);
        binding.lottieFloatingWidget.setVisibility(hudShowing ? View.VISIBLE : View.GONE);
        binding.tvWindowsText.setText(hudShowing ? R.string.menu_floating_window_on : R.string.menu_floating_window_off);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waitingForOverlayPermission && Settings.canDrawOverlays(this)) {
            // Back with the permission: the switch again, so a trial is still offered, not given.
            waitingForOverlayPermission = false;
            switchFloatWindow();
        } else if (hudShowing != isFloatWindowOpen) {
            // The window was closed from itself while this screen was away.
            hudShowing = isFloatWindowOpen;
            showFloatSwitch();
        }
    }

    @Override
    protected void onDestroy() {
        if (MyForegroundService.closeListener == closeListener) {
            MyForegroundService.closeListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        RateDialog rateDialog = new RateDialog(this);
        rateDialog.show();
        if (rateDialog.isShowing()) {
            return;
        }
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.clickListener = new ExitDialog.OnClickButtonListener() {
            @Override
            public void onExit() {
                finish();
            }
        };
        exitDialog.show();
    }
}
