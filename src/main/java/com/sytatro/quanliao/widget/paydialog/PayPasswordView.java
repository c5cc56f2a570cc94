/*
 * Builds its view in code rather than from a layout: a vertical LinearLayout with the ¥ amount, a
 * numeric password field and a cancel text, in that order. Callers get an instance from
 * getInstance, place getView() wherever they show it, and learn the outcome only through
 * OnPayListener.
 */
package com.sytatro.quanliao.widget.paydialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A pay password entry: the amount, a six-digit password field that reports itself once full,
 * and a cancel text.
 */
public class PayPasswordView {
    /**
     * Built once in the constructor; getView returns this same instance every time.
     */
    private final LinearLayout view;

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }

    private PayPasswordView(String money, Context context, final OnPayListener listener) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView tvMoney = new TextView(context);
        tvMoney.setText("¥" + money);
        final EditText etPwd = new EditText(context);
        etPwd.setHint("请输入支付密码");
        // The number-password type brings up a digit keyboard and masks what is typed.
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length cap keeps the text at six characters at most, so the watcher never sees a
        // longer password.
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly six characters. Deleting one digit and
                // typing it again therefore calls onSurePay a second time, because nothing clears
                // or locks the field.
                if (s.length() == 6) {
                    listener.onSurePay(s.toString());
                }
            }
        });
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only tells the listener; dismissing whatever holds this view is left
                // to it.
                listener.onCancelPay();
            }
        });
        view.addView(tvMoney);
        view.addView(etPwd);
        view.addView(tvCancel);
    }

    /**
     * The only way to create one, since the constructor is private.
     */
    public static PayPasswordView getInstance(String money, Context context, OnPayListener listener) {
        return new PayPasswordView(money, context, listener);
    }

    public View getView() {
        return view;
    }
}
