package com.sytatro.quanliao.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a money field to digits with at most one point and two decimals. A point typed first
 * becomes "0.".
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (input.isEmpty()) {
            return null;
        }
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            input = "0" + input;
            result = "0" + result;
        }
        return result.matches("\\d*(\\.\\d{0,2})?") ? input : "";
    }
}
