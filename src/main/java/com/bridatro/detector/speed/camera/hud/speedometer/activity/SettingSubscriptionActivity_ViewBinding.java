/*
 * Assigns the activity's three bound views from the given root view. For each field it looks up
 * the view by id and casts it to that field's widget type. unbind is empty, so the activity keeps
 * those references after unbinding.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.ViewFinder;

public class SettingSubscriptionActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingSubscriptionActivity_ViewBinding(SettingSubscriptionActivity settingSubscriptionActivity, View view) {
        settingSubscriptionActivity.tvFreeTrial = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_free_trial, "field 'tvFreeTrial'"), R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
        settingSubscriptionActivity.tvCancelAnyTime = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_year_vip_des, "field 'tvCancelAnyTime'"), R.id.tv_year_vip_des, "field 'tvCancelAnyTime'", TextView.class);
        settingSubscriptionActivity.ivClose = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.iv_close_vip_subscribe, "field 'ivClose'"), R.id.iv_close_vip_subscribe, "field 'ivClose'", ImageView.class);
    }

    @Override public void unbind() {
    }
}
