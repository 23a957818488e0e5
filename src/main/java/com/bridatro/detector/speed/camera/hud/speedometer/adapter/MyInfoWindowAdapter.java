/*
 * Supplies the Google Maps info window for road-alert markers, filling one popup with a localized
 * alert title, the street and the publish time. The popup and its three text views are inflated
 * once in the constructor and rebound on every call, so every marker's window reuses the same
 * view. Both adapter callbacks go to bindInfoWindow, which reads a WazeResultBean.AlertsBean from
 * the marker tag and turns its type and subtype into a string resource through getRoadAlarmType.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.WazeResultBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final View popupView;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView timeView;
    public final Context context;

    public MyInfoWindowAdapter(BaseGoogleMapActivity context) {
        this.context = context;
        this.popupView = LayoutInflater.from(context).inflate(R.layout.popup_road_alarm_infowindow_layout, null);
        titleView = this.popupView.findViewById(R.id.tvTitle);
        contentView = this.popupView.findViewById(R.id.tvContent);
        timeView = this.popupView.findViewById(R.id.tvTime);
    }

    /**
     * Returning a view here makes the map use it as the whole window; getInfoContents is consulted
     * only when this returns null, and both return null only when binding throws, in which case
     * the map falls back to its default window.
     */
    @Override
    public final View getInfoWindow(Marker marker) {
        return bindInfoWindow(marker);
    }

    @Override
    public final View getInfoContents(Marker marker) {
        return bindInfoWindow(marker);
    }

    public final View bindInfoWindow(Marker marker) {
        try {
            // These defaults apply when the tag holds no alert: the title and street are then
            // shown as "--" and the time as the epoch instant.
            String address = "";
            String title = "";
            long timeMillis = 0;

            // A tag of any other type throws ClassCastException here, and the catch turns that
            // into a null result.
            WazeResultBean.AlertsBean alert = (WazeResultBean.AlertsBean) marker.getTag();
            if (alert != null) {
                alert.getReportBy();
                address = alert.getStreet();
                timeMillis = alert.getPubMillis();
                // An unrecognised type or subtype yields null, which is shown as "--"; for
                // example, type HAZARD with an empty subtype ends up here.
                String roadAlarmType = getRoadAlarmType(context, alert.getType(), alert.getSubtype());
                if (TextUtils.isEmpty(roadAlarmType)) {
                    title = "--";
                } else {
                    title = roadAlarmType;
                }
            }
            if (TextUtils.isEmpty(title)) {
                titleView.setText("--");
            } else {
                titleView.setText(title);
            }
            if (TextUtils.isEmpty(address)) {
                contentView.setText("--");
            } else {
                contentView.setText(address);
            }
            Date date = new Date(timeMillis);
            // The date is formatted with the device's default locale and time zone, so the same
            // alert shows a different clock time on devices set to different zones.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateStr = simpleDateFormat.format(date);
            timeView.setText(dateStr);
            return popupView;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据类型和子类型得到路况标题，无法识别时返回 null
     */
    private static String getRoadAlarmType(Context context, String type, String subtype) {
        // The mapping runs in two steps: the type and, for HAZARD only, the subtype pick an
        // intermediate key, and that key then picks a string resource. For example, HAZARD with
        // HAZARD_ON_ROAD_CONSTRUCTION gives ROAD_ALARM_TYPE_CONSTRUCTION and then
        // R.string.road_construction.
        String alarmType = null;
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "POLICE":
                    alarmType = "ROAD_ALARM_TYPE_POLICE";
                    break;
                case "ACCIDENT":
                    alarmType = "ROAD_ALARM_TYPE_ACCIDENT";
                    break;
                case "ROAD_CLOSED":
                    alarmType = "ROAD_ALARM_TYPE_ROAD_CLOSED";
                    break;
                case "HAZARD":
                    // Other types ignore the subtype; HAZARD needs one of the three listed
                    // subtypes or it stays unmapped.
                    if (!TextUtils.isEmpty(subtype)) {
                        switch (subtype) {
                            case "HAZARD_ON_ROAD":
                                alarmType = "ROAD_ALARM_TYPE_HAZARD";
                                break;
                            case "HAZARD_ON_SHOULDER_CAR_STOPPED":
                                alarmType = "ROAD_ALARM_TYPE_SHOULDER_CAR_STOPPED";
                                break;
                            case "HAZARD_ON_ROAD_CONSTRUCTION":
                                alarmType = "ROAD_ALARM_TYPE_CONSTRUCTION";
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // This guard keeps a null key out of the string switch below, where it would throw
        // NullPointerException.
        if (TextUtils.isEmpty(alarmType)) {
            return null;
        }
        switch (alarmType) {
            case "ROAD_ALARM_TYPE_SHOULDER_CAR_STOPPED":
                return context.getString(R.string.car_stopped_on_shoulder);
            case "ROAD_ALARM_TYPE_HAZARD":
                return context.getString(R.string.road_hazard);
            case "ROAD_ALARM_TYPE_POLICE":
                return context.getString(R.string.police);
            case "ROAD_ALARM_TYPE_ROAD_CLOSED":
                return context.getString(R.string.road_closed);
            case "ROAD_ALARM_TYPE_ACCIDENT":
                return context.getString(R.string.road_accident);
            case "ROAD_ALARM_TYPE_CONSTRUCTION":
                return context.getString(R.string.road_construction);
            default:
                return null;
        }
    }
}
