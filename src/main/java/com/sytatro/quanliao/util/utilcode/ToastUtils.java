package com.sytatro.quanliao.util.utilcode;

import com.hyphenate.easeui.utils.ToastUtil;

/**
 * Short toasts, shown through the UI kit's ToastUtil that App initialises.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        ToastUtil.showToast(text == null ? null : text.toString());
    }
}
