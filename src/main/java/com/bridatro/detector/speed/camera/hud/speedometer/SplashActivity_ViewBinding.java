/*
 * Binder that finds the splash spinner, button and background image in the source view by id and
 * stores them in the activity's fields. Each lookup is given a description of the field it fills,
 * and the button also gets a click listener that calls back into the activity.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

public class SplashActivity_ViewBinding implements Unbinder {

    public final View btnSplashView;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        target.mSkvSplashLoading = (SpinKitView) ViewFinder.findRequiredViewAsType(source, R.id.skv_splash_loading, "field 'mSkvSplashLoading'", SpinKitView.class);
        View view;
        view = ViewFinder.findRequiredView(source, "field 'mBtnSplash' and method 'onClick'", R.id.btn_splash);
        target.mBtnSplash = (Button) ViewFinder.castView(view, R.id.btn_splash, "field 'mBtnSplash'", Button.class);
        // The button view is kept so it stays reachable from the binder; unbind leaves both the
        // view and its listener in place.
        btnSplashView = view;
        view.setOnClickListener(new SplashClickListener(target, 2));
        target.mIvSplashGreenBg = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mIvSplashGreenBg'", R.id.iv_splash_green_bg), R.id.iv_splash_green_bg, "field 'mIvSplashGreenBg'", ImageView.class);
    }

    @Override public void unbind() {
    }
}
