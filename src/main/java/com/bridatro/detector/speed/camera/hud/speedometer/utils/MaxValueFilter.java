/*
 * Filters EditText input so the text stays a number made of digits and at most one dot, within a
 * length cap and not above maxValue. Each call returns the empty string to reject the typed text,
 * the source to accept it, or a replacement such as "0" or "0.". createFilters builds a ready
 * instance that allows whole numbers only.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制最大值
 */
public class MaxValueFilter implements InputFilter {
    public double maxValue = 500;//最大值
    public int decimalDigits = 2;//小数位数
    /**
     * Set only by createFilters; filter calls p.matcher, so an instance made with new alone has no
     * pattern.
     */
    public Pattern p;

    /**
     * 创建过滤器
     *
     * @param maxValue 最大值
     */
    public static InputFilter[] createFilters(double maxValue) {
        InputFilter[] filters = new InputFilter[1];
        MaxValueFilter filter = new MaxValueFilter();
        filter.maxValue = 500;
        filter.decimalDigits = 2;
        filter.p = Pattern.compile("([0-9]|\\.)*");
        filter.maxValue = maxValue;
        // decimalDigits is set to 0 last, so the factory's filter accepts whole numbers only.
        filter.decimalDigits = 0;
        filters[0] = filter;
        return filters;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //限制长度
        if (decimalDigits == 0) {
            // Caps length at the integer digit count of maxValue, selected text not counted. For
            // example, with 120 a 3-character field takes no more input.
            if (dest.length() - (dend - dstart) >= String.valueOf((int) maxValue).length()) {
                return "";
            }
        } else {
            if (dest.length() - (dend - dstart) >= String.valueOf((int) maxValue).length() + decimalDigits + 1) {
                return "";
            }
        }


        if (".".contentEquals(source) && decimalDigits == 0) {
            return "";
        }
        String last = source.toString();
        String temp = dest.toString();

        if (TextUtils.isEmpty(last)) {//删除字符
            // Deleting from the start of a text like "5.3" substitutes "0", giving "0.3" instead
            // of ".3".
            if (dstart == 0 && temp.indexOf(".") == 1) {
                return "0";
            }
            return "";
        }

        Matcher m = p.matcher(source);
        if (last.contains(".") && (decimalDigits == 0 || temp.contains(".") || last.indexOf('.') != last.lastIndexOf('.'))) {
            return "";
        }


        if (temp.contains(".")) {//有小数点的情况

            //限制小数点后的位数
            if (!m.matches()) {
                return "";
            }
            //限制多点
            if (".".contentEquals(source)) {
                return "";
            }
            int index = temp.indexOf(".");
            int len = temp.trim().length();
            // With 2 decimals and "1.23", index is 1 and len is 4, so 3 > 2 rejects typing after
            // the dot.
            if (len - index > decimalDigits && dstart > index) {
                return "";
            }

        } else {
            if (!m.matches()) {
                return "";
            }
            if (".".contentEquals(source) && dstart == 0) {
                return "0.";
            }
        }
        //限制最大值
        String sum = temp.substring(0, dstart) + last + temp.substring(dend);
        double newValue = Double.parseDouble(sum);
        if (newValue > this.maxValue) {
            // Returning the replaced slice leaves dest unchanged: with maxValue 120 and "12",
            // typing 5 gives 125 and returns an empty slice.
            return dest.subSequence(dstart, dend);
        }

        return last;
    }
}
