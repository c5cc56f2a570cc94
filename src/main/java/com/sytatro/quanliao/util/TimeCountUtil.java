package com.sytatro.quanliao.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the given view (a code button): it shows the seconds left and stays disabled
 * until the time is up.
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView view;

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}
