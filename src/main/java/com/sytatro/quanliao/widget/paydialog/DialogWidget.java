package com.sytatro.quanliao.widget.paydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog without a title that shows the given view.
 */
public class DialogWidget extends Dialog {

    public DialogWidget(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
