/*
 * Adapter for a row of weekday headers. It has one item per day of the week, starting from the
 * calendar's first day of week. Each view shows the localized day name, with a content description
 * built from the full name.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    /**
     * Calendar style 4 is NARROW_FORMAT, used from API 26; older versions use 1, SHORT.
     */
    public static final int dayFormat = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public WeekdayAdapter() {
        Calendar utcCalendar = UtcCalendars.getCalendar(null);
        this.calendar = utcCalendar;
        // Field 7 is DAY_OF_WEEK, so the item count is that field's maximum, 7 for a Gregorian
        // calendar.
        this.daysInWeek = utcCalendar.getMaximum(7);
        this.firstDayOfWeek = utcCalendar.getFirstDayOfWeek();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        int i = this.daysInWeek;
        if (position >= i) {
            return null;
        }
        // Days are rotated from the first day of week and wrapped past the maximum. With Monday
        // (2) first and 7 days, position 6 gives 8, which wraps to 1, Sunday.
        int i2 = this.firstDayOfWeek + position;
        return Integer.valueOf(i2 > i ? i2 - i : i2);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Reuses convertView when one is given and inflates a new view only when it is null.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int i = this.firstDayOfWeek + position;
        int i2 = this.daysInWeek;
        if (i > i2) {
            i -= i2;
        }
        Calendar calendar = this.calendar;
        // The shared calendar is changed for each view, so the display names must be read right
        // after the set.
        calendar.set(7, i);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(7, dayFormat, locale));
        // The description uses the full day name (style 2, LONG) in the default locale, while the
        // visible text uses the locale from the view's configuration.
        textView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
