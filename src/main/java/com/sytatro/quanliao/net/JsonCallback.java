/*
 * Each request is handled by an anonymous subclass. onStart may raise a loading dialog,
 * convertResponse turns the body into the subclass's type, and onFinish takes the dialog down
 * whatever the outcome. The dialog field is the only state these steps share.
 */
package com.sytatro.quanliao.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.util.utilcode.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the answer with Gson into the type that the subclass names. A code other than 200 ends
 * in onError, which shows the server's info as a toast. With a context and showDialog the loading
 * dialog is shown while the request runs.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * One Gson serves every callback; a Gson instance may be shared across threads.
     */
    private static final Gson GSON = new Gson();
    private Context context;
    private boolean showDialog;
    /**
     * Null unless onStart showed a dialog, which is how onFinish knows whether to dismiss.
     */
    private Dialog dialog;

    public JsonCallback() {
    }

    public JsonCallback(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart(PostRequest<T> request) {
        // A Dialog needs an Activity window, so a null, non-Activity or finishing context gets no
        // dialog.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new Dialog(context, R.style.progress_dialog);
            dialog.setContentView(R.layout.dialog_commom);
            ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).setText(R.string.connecting);
            dialog.show();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Read from the anonymous subclass's generic superclass: new
        // JsonCallback<LazyResponse<MineBean>>(){} yields LazyResponse<MineBean>. A subclass with
        // no type argument there fails this cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T body = GSON.fromJson(response.body().charStream(), type);
        // Only envelope types are checked. Code 401 with info "X" becomes
        // IllegalStateException("X"); other types pass unchecked.
        if (body instanceof SimpleResponse && ((SimpleResponse) body).code != 200) {
            throw new IllegalStateException(((SimpleResponse) body).info);
        }
        return body;
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        // An IllegalStateException carries the server's refusal text from above; any other failure
        // shows a fixed network-error message.
        ToastUtils.showShort(e instanceof IllegalStateException ? e.getMessage() : "网络连接失败");
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
