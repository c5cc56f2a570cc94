// Stand-in for the Android-PickerView library's TimePickerView: an AlertDialog with a 24-hour
// TimePicker (and a DatePicker when year/month/day are asked for); seconds are always 0.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Seconds are always set to 0, even when type asks for them, unlike Android-PickerView, whose
 * picker can show a seconds wheel.
 */
public class TimePickerView {

    private final AlertDialog dialog;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener listener) {
        boolean showDate = has(type, 0) || has(type, 1) || has(type, 2);
        boolean showTime = has(type, 3) || has(type, 4) || has(type, 5) || !showDate;
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = showDate ? new DatePicker(context) : null;
        final TimePicker timePicker = showTime ? new TimePicker(context) : null;
        if (datePicker != null) {
            content.addView(datePicker);
        }
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            content.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.SECOND, 0);
                        c.set(Calendar.MILLISECOND, 0);
                        if (datePicker != null) {
                            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        if (timePicker != null) {
                            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                            c.set(Calendar.MINUTE, timePicker.getMinute());
                        }
                        if (listener != null) {
                            listener.onTimeSelect(c.getTime(), content);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    private static boolean has(boolean[] type, int i) {
        return type != null && i < type.length && type[i];
    }

    public void show() {
        dialog.show();
    }
}
