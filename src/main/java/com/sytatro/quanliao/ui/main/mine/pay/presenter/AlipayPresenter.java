/*
 * The three calls share one shape. Each builds HttpParams with the user's token, adds the auth
 * code only when binding, posts to its UrlUtils endpoint, and sends the parsed LazyResponse to one
 * success callback on the view. The view is fixed at construction, unlike ExtractPresenter's
 * attach and detach.
 */
package com.sytatro.quanliao.ui.main.mine.pay.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.mine.pay.contract.AliPayContract;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.utilcode.ToastUtils;

/**
 * Gets the auth request from the server, then sends the auth code that Alipay returned (bind), or
 * removes the binding (unbind). A failure is toasted by JsonCallback and then reported to the view.
 */
public class AlipayPresenter implements AliPayContract.Presenter {
    private final Context context;
    private final AliPayContract.View mView;

    public AlipayPresenter(Context context, AliPayContract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void getAuthInfo() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<String>>post(UrlUtils.getAuthInfo).params(params).execute(new JsonCallback<LazyResponse<String>>(context, true) {
            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                String info = response.body().data;
                // Null or empty data counts as empty, not as success, so getInfoSuccess never
                // receives a blank auth string.
                if (TextUtils.isEmpty(info)) mView.onEmpty();
                else mView.getInfoSuccess(info);
            }

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                // super runs first, so JsonCallback's own error handling happens before the view
                // is told.
                super.onError(response);
                mView.onError();
            }
        });
    }

    @Override
    public void bindAlipay(String authCode) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("auth_code", authCode);
        // With Void data, only the status and the info message of the answer are used.
        OkGo.<LazyResponse<Void>>post(UrlUtils.bindAlipay).params(params).execute(new JsonCallback<LazyResponse<Void>>(context, true) {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                // The toast shows the server's own info message, not a fixed text.
                ToastUtils.showShort(response.body().getInfo());
                mView.bindSuccess();
            }

            @Override
            public void onError(Response<LazyResponse<Void>> response) {
                super.onError(response);
                mView.onError();
            }
        });
    }

    @Override
    public void unBindInfo() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<Void>>post(UrlUtils.unBindAlipay).params(params).execute(new JsonCallback<LazyResponse<Void>>(context, true) {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                ToastUtils.showShort(response.body().getInfo());
                mView.unbindSuccess();
            }

            @Override
            public void onError(Response<LazyResponse<Void>> response) {
                super.onError(response);
                mView.onError();
            }
        });
    }
}
