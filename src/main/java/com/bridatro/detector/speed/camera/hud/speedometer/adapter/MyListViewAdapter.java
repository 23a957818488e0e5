/*
 * Binds SpeedBean.InfoWindowBean items using only the behaviour inherited from AbsBaseAdapter,
 * adding nothing of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

public class MyListViewAdapter extends AbsBaseAdapter<SpeedBean.InfoWindowBean> {
}
