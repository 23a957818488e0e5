package com.bridatro.detector.speed.camera.hud.speedometer;

import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

/**
 * Shows a point's speed limit followed by a unit text (e.g. "50 kmh") in a TextView. The three
 * names are one job, called from the marker icons, the cluster renderer and the nearby list.
 */
public class SpeedTextFormatter {

    public static void setSpeedLimitText(SpeedBean speedBean, StringBuilder stringBuilder, String unit, TextView textView) {
        stringBuilder.append(speedBean.getSpeed());
        stringBuilder.append(unit);
        textView.setText(stringBuilder.toString());
    }

    public static void applyText(SpeedBean speedBean, StringBuilder stringBuilder, String unit, TextView textView) {
        setSpeedLimitText(speedBean, stringBuilder, unit, textView);
    }

    public static void setMaxSpeedText(SpeedBean speedBean, StringBuilder stringBuilder, String unit, TextView textView) {
        setSpeedLimitText(speedBean, stringBuilder, unit, textView);
    }

    /** One step of a data class's hash: (hash + text's hash) * factor, a null text counting 0. */
    public static int hash(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
