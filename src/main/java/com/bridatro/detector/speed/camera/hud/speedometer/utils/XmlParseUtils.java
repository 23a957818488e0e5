package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.CamsamSpeedResultBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns POI service answers into SpeedBeans.
 */
public class XmlParseUtils {

    /**
     * Each POI becomes a camera SpeedBean with its limit in the user's unit (SAVE_UNIT 1 km/h,
     * else mph; the service gives km/h) and the limit and street as info window rows. A POI with
     * no limit gets the same defaults as the Overpass cameras: 30 km/h or 20 mph.
     */
    public static ArrayList<SpeedBean> convertToSpeedBeans(Context context, List<CamsamSpeedResultBean.PoisBean> pois) {
        boolean km = PrefsHelper.getInt(context, 2, "SAVE_UNIT") == 1;
        ArrayList<SpeedBean> speedBeans = new ArrayList<>();
        for (CamsamSpeedResultBean.PoisBean poi : pois) {
            SpeedBean bean = new SpeedBean();
            bean.setId(poi.getId());
            bean.setLatLng(new LatLng(poi.getLat(), poi.getLng()));
            int speed = Integer.parseInt(extractFirstNumber(poi.getVmax()));
            if (!km) {
                speed = CommonUtils.toMiles(speed);
            }
            if (speed == 0) {
                speed = km ? 30 : 20;
            }
            bean.setSpeed(speed);
            bean.setSpeedCamera(true);
            String street = poi.getStreet() == null ? "" : poi.getStreet();
            bean.setWayName(street);
            List<SpeedBean.InfoWindowBean> rows = new ArrayList<>();
            rows.add(new SpeedBean.InfoWindowBean(context.getString(R.string.radar_info_limit), speed + (km ? " km/h" : " mph")));
            rows.add(new SpeedBean.InfoWindowBean(context.getString(R.string.radar_info_street), street));
            bean.setInfoWindowBeanList(rows);
            speedBeans.add(bean);
        }
        return speedBeans;
    }

    /**
     * The first run of digits in the text ("50 mph" gives "50", "80 km" gives "80"); "0" when the
     * text holds none, so the result always parses as an int.
     */
    public static String extractFirstNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        }
        int start = 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end > start ? text.substring(start, end) : "0";
    }
}
