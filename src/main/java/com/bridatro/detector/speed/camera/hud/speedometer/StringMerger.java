/*
 * Combines two strings in one of three fixed ways chosen by mode: keep the second, keep the first
 * unless it is null, or join both with a comma after trimming commas from their ends. The shared
 * instances cover the three modes.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.text.TextUtils;

public final class StringMerger {
    public static final StringMerger SECOND_ONLY = new StringMerger(0);
    public static final StringMerger FIRST_NON_NULL = new StringMerger(1);
    public static final StringMerger JOIN_ALL = new StringMerger(2);
    public final int mode;

    public StringMerger(int mode) {
        this.mode = mode;
    }

    public final String merge(String first, String second) {
        switch (this.mode) {
            case 0:
                return second;
            case 1:
                if (first == null) {
                    return second;
                }
                return first;
            default:
                // For ",a" and "b," the trimmed parts are "a" and "b", and the result is "a,b"; if
                // either part is empty or null after trimming, the other is returned as it is.
                String trimmedFirst = trimCommas(first);
                String trimmedSecond = trimCommas(second);
                if (TextUtils.isEmpty(trimmedFirst)) {
                    return trimmedSecond;
                }
                if (TextUtils.isEmpty(trimmedSecond)) {
                    return trimmedFirst;
                }
                int length = String.valueOf(trimmedFirst).length();
                int length2 = String.valueOf(trimmedSecond).length();
                // The builder is sized to both lengths plus one for the comma.
                return TextBuilder.concat(new StringBuilder(length + 1 + length2), trimmedFirst, ",", trimmedSecond);
        }
    }

    public static final String trimCommas(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        int length = value.length();
        int i = 0;
        while (i < value.length() && value.charAt(i) == ',') {
            i++;
        }
        while (length > 0 && value.charAt(length - 1) == ',') {
            length--;
        }
        // A string made only of commas, such as ",,,", ends with i = 3 and length = 0, so it
        // becomes null.
        if (length < i) {
            return null;
        }
        // With nothing to trim, the original string is returned instead of a substring.
        if (i == 0 && length == value.length()) {
            return value;
        }
        return value.substring(i, length);
    }
}
