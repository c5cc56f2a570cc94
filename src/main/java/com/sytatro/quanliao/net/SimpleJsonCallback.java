package com.sytatro.quanliao.net;

import android.content.Context;

/**
 * JsonCallback for answers that carry no payload (SimpleResponse).
 */
public abstract class SimpleJsonCallback<T> extends JsonCallback<T> {
    public SimpleJsonCallback() {
    }

    public SimpleJsonCallback(Context context, boolean showDialog) {
        super(context, showDialog);
    }
}
