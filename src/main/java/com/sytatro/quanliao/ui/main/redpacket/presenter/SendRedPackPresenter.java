/*
 * Turns the send form into one form POST to give_gift, carrying the cached token. The outcome goes
 * back to the view: success passes the response's result string as the id with a null cover, and
 * failure first runs JsonCallback's own error handling and then calls onError.
 */
package com.sytatro.quanliao.ui.main.redpacket.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.redpacket.contract.SendRedPackContract;
import com.sytatro.quanliao.util.AccountUtils;

/**
 * Sends a red packet through give_gift; the server answers the packet id in "result".
 */
public class SendRedPackPresenter implements SendRedPackContract.Presenter {
    /**
     * Handed to JsonCallback for each request.
     */
    private Context context;
    private SendRedPackContract.View mView;

    public SendRedPackPresenter(Context context, SendRedPackContract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void sendRedPack(String quality, String redTitle, String money, String password, String userIds, String toUserName, String local_group_id) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("quantity", quality);
        params.put("title", redTitle);
        params.put("money", money);
        params.put("pay_pwd", password);
        params.put("allow_get_user_id", userIds);
        params.put("group_id", local_group_id);
        OkGo.<LazyResponse<String>>post(UrlUtils.give_gift).params(params).execute(new JsonCallback<LazyResponse<String>>(context, true) {
            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                // The view was passed in at construction and may be null; the result is then
                // dropped.
                if (mView != null) {
                    // No cover is known here, so the second argument is always null.
                    mView.sendSucess(response.body().getResult(), null);
                }
            }

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                // The base class handles the error first, and the view is told only after that.
                super.onError(response);
                if (mView != null) {
                    mView.onError();
                }
            }
        });
    }
}
