// Stand-in for the EaseUI kit's ToastUtil: short toasts on the application context given to init().
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context appContext;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void showToast(String text) {
        if (appContext == null) {
            throw new IllegalStateException("ToastUtil.init(Context) has not been called");
        }
        Toast.makeText(appContext, text == null ? "" : text, Toast.LENGTH_SHORT).show();
    }
}
