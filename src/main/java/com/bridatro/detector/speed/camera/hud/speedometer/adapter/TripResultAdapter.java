/*
 * Shows six fixed statistics of one recorded trip, one per row: average speed, maximum speed,
 * distance, duration, start date and start time. In onBindViewHolder the row position alone picks
 * the statistic, and the method fills a label, a value and a bracketed unit. Speeds and distance
 * are converted according to unitSystem. Three SimpleDateFormat instances render the time fields,
 * and the constructor switches the duration formatter to GMT+0. The start-time row is split apart
 * after formatting so it shows a 24-hour clock with an a.m./p.m. tag.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.ComposeKeyUpdater;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TripResultAdapter extends RecyclerView.Adapter {
    public final RouteEntity routeEntity;
    /**
     * 1 selects km/h and kilometres; any other value selects mph and miles.
     */
    public int unitSystem = 1;
    public final Context context;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    // US locale so the AM/PM marker can be checked against "pm"
    public final SimpleDateFormat amPmFormat = new SimpleDateFormat("HH:mm:a", Locale.US);

    public TripResultAdapter(Context context, RouteEntity routeEntity, int unitSystem) {
        this.routeEntity = routeEntity;
        this.unitSystem = unitSystem;
        this.context = context;
        // Field initializers run before this body, so timeFormat, declared further down, is
        // already set. It formats a duration as a time of day, so it needs GMT+0 or the local
        // offset would be added. Example: duration = 3723000 ms prints 01:02:03.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View baseView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trip_result,
                        parent, false);
        return new ViewHolder(baseView);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String attr = "";
        String value = "";
        String description = "";
        // Positions 0 to 5 match the fixed count of six from getItemCount. Any other position
        // leaves the label, value and unit as empty strings.
        switch (position) {
            case 0:
                attr = context.getString(R.string.average_speed);
                if (unitSystem == 1) {
                    description = context.getString(R.string.kmh);
                    // 3.6 and 2.23694 are the m/s to km/h and m/s to mph factors; averageSpeed = 10 shows 36
                    // km/h or 22 mph after truncation.
                    value = ComposeKeyUpdater.formatSpeed((int) (routeEntity.averageSpeed * 3.6), "", new StringBuilder());
                } else {
                    description = context.getString(R.string.mph);
                    value = ComposeKeyUpdater.formatSpeed((int) (routeEntity.averageSpeed * 2.23694), "", new StringBuilder());
                }
                break;
            case 1:
                attr = context.getString(R.string.max_speed_);
                if (unitSystem == 1) {
                    description = context.getString(R.string.kmh);
                    value = ComposeKeyUpdater.formatSpeed((int) (routeEntity.maxSpeed * 3.6), "", new StringBuilder());
                }
                else {
                    description = context.getString(R.string.mph);
                    value = ComposeKeyUpdater.formatSpeed((int) (routeEntity.maxSpeed * 2.23694), "", new StringBuilder());
                }
                break;
            case 2:
                attr = context.getString(R.string.distance);
                if (unitSystem == 1) {
                    description = context.getString(R.string.kilometer);
                    value = CommonUtils.formatDistance(routeEntity.distance);
                } else {
                    description = context.getString(R.string.mile);
                    // 0.000621371 converts metres to miles, so distance = 5000 gives "3.11"; Locale.CHINA
                    // fixes '.' as the decimal separator whatever the device locale.
                    value = String.format(Locale.CHINA, "%.2f", routeEntity.distance * 0.000621371);
                }
                break;
            case 3:
                attr = context.getString(R.string.duration);
                description = context.getString(R.string.time);
                // The duration in milliseconds is treated as an instant after the epoch, so in
                // GMT+0 its time of day equals the elapsed hours, minutes and seconds.
                value = timeFormat.format(new Date(routeEntity.duration));
                break;
            case 4:
                attr = context.getString(R.string.date);
                description = context.getString(R.string.date_format);
                // dateFormat has no time zone set, so this shows the day the trip started in the
                // device's default zone.
                value = dateFormat.format(new Date(routeEntity.startTime));
                break;
            case 5:
                attr = context.getString(R.string.start_time);
                // This unit text is never shown, because position 5 takes its own branch below and
                // derives a.m. or p.m. from the formatted marker.
                description = "p.m.";
                // HH gives a 24-hour hour next to the marker, so a start at 14:05 formats as
                // 14:05:PM.
                value = amPmFormat.format(new Date(routeEntity.startTime));
                break;
            default:
                break;
        }
        viewHolder.attrTitle.setText(attr);
        if (position == 5) {
            // The pattern always yields three colon-separated parts: hour, minute and marker.
            String[] splited = value.split(":");
            // The case-insensitive match accepts the US marker PM; anything else is shown as a.m.
            if(splited[2].equalsIgnoreCase("pm"))
                viewHolder.attrDescription.setText("(p.m.)");
            else
                viewHolder.attrDescription.setText("(a.m.)");

            // Only the hour and minute are kept, still in 24-hour form, so 14:05 shows with
            // (p.m.).
            viewHolder.attrValue.setText(splited[0] + ":" + splited[1]);

        } else {
            // Other rows wrap the unit in brackets; a unit text of km/h shows as (km/h).
            viewHolder.attrDescription.setText("" + "(" + description + ")");
            viewHolder.attrValue.setText(value);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is constant because each row is one field of the single RouteEntity.
        return 6;
    }

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    /**
     * Caches the three text views of item_trip_result so binding avoids repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView attrTitle;
        public final TextView attrDescription;
        public final TextView attrValue;

        public ViewHolder(@NonNull View view) {
            super(view);
            attrTitle = view.findViewById(R.id.tv_attr);
            attrDescription = view.findViewById(R.id.tv_attr_des);
            attrValue = view.findViewById(R.id.tv_value);
        }
    }
}
