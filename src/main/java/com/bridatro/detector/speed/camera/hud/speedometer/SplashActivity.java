/*
 * Splash screen that logs its display, switches to immersive full screen and registers the shared
 * app state with the UI controller again while its window is set up. A pre-draw listener on the
 * decor view receives the activity. The button bound by Butter Knife opens NewMainActivity,
 * forwards the caller's "check vip" flag and closes the splash.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Intent;
import android.os.Trace;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;

public class SplashActivity extends BaseActivity {

    public static final int SPLASH_STATE = 0;

    @BindView(R.id.btn_splash)
    Button mBtnSplash;

    @BindView(R.id.skv_splash_loading)
    SpinKitView mSkvSplashLoading;

    @BindView(R.id.iv_splash_green_bg)
    ImageView mIvSplashGreenBg;

    @Override public final int getLayoutId() {
        // The display event is logged each time the base class asks for the layout id.
        Analytics.logEvent("splash_loading_display");
        return R.layout.activity_splash;
    }

    @Override public final void setupWindow() {
        Trace.beginSection("Splash");
        PrefUtils.mode = 0;
        UiController controller = UiController.INSTANCE;
        StateRegistry registry = controller.stateRegistry;
        AppStateValue appState = RadarApp.appState;
        // Removing before adding keeps the shared appState registered once, even when the splash
        // is shown again.
        registry.remove(appState);
        controller.stateRegistry.add(appState);
        // The layout-stable and layout-fullscreen flags size the content as if the bars were
        // hidden; immersive sticky lets the bars reappear briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(getWindow().getDecorView(), this));
        Trace.endSection();
    }

    @Override public final void finishIfButtonVisible() {
        if (mBtnSplash.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    @OnClick
    public void onClick() {
        Analytics.logEvent("splash_go_btn_click");
        final Intent intent = new Intent(SplashActivity.this, NewMainActivity.class);
        intent.putExtra("start activity where from", getClass().getName());
        if (getIntent() != null && getIntent().hasExtra("check vip")) {
            intent.putExtra("check vip", getIntent().getBooleanExtra("check vip", false));
        }
        SplashActivity.this.startActivity(intent);
        finish();
    }
}
