package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: the subclass gives its layout and hooks; views annotated for
 * ButterKnife are bound once the layout is set.
 */
public abstract class BaseActivity extends HostActivity {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void setupWindow() {
    }

    public void initMap() {
    }

    public void init() {
    }

    public void finishIfButtonVisible() {
    }

    public boolean isTranslucentStatus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityContext = this;
        setupWindow();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initMap();
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        finishIfButtonVisible();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
