/*
 * Runs the profile tab's three loads, each posting the user's token and handing the payload to one
 * View method. A missing payload goes to onEmpty. A failure first shows JsonCallback's toast and
 * then calls onError. Neither callback says which load it came from, and the three requests run on
 * their own, so answers may arrive in any order.
 */
package com.sytatro.quanliao.ui.main.mine;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.mine.collect.CollectBean;
import com.sytatro.quanliao.ui.main.mine.pay.bean.WalletInfoBean;
import com.sytatro.quanliao.util.AccountUtils;

/**
 * Loads the profile tab's data for the logged-in user. The context may be null (MineFragment
 * builds this before it is attached), so no loading dialog is shown.
 */
public class MinePresenter implements MineContract.Presenter {
    Context context;
    MineContract.View mView;

    public MinePresenter(Context context, MineContract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    /**
     * Reads the token on every call rather than once, so each request carries whatever token is
     * cached at that moment. A new HttpParams is built each time, so requests never share
     * parameters.
     */
    private static HttpParams tokenParams() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        return params;
    }

    @Override
    public void getMineData() {
        OkGo.<LazyResponse<MineBean>>post(UrlUtils.getUserInfo).params(tokenParams())
                .execute(new JsonCallback<LazyResponse<MineBean>>(context, false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<MineBean>> response) {
                        // A 200 answer without a data field parses to data == null, which goes to
                        // onEmpty instead of refreshData.
                        if (response.body().data == null) mView.onEmpty();
                        else mView.refreshData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LazyResponse<MineBean>> response) {
                        // super comes first, so the server's info or the fixed failure message is
                        // toasted before the view reacts.
                        super.onError(response);
                        mView.onError();
                    }
                });
    }

    @Override
    public void getWalletInfo() {
        OkGo.<LazyResponse<WalletInfoBean>>post(UrlUtils.myWalletInfo).params(tokenParams())
                .execute(new JsonCallback<LazyResponse<WalletInfoBean>>(context, false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<WalletInfoBean>> response) {
                        // Same null check as getMineData: only a non-null WalletInfoBean reaches
                        // showWalletInfo.
                        if (response.body().data == null) mView.onEmpty();
                        else mView.showWalletInfo(response.body().data);
                    }

                    @Override
                    public void onError(Response<LazyResponse<WalletInfoBean>> response) {
                        super.onError(response);
                        mView.onError();
                    }
                });
    }

    @Override
    public void getCollectInfo() {
        OkGo.<LazyResponse<CollectBean>>post(UrlUtils.collectionList).params(tokenParams())
                .execute(new JsonCallback<LazyResponse<CollectBean>>(context, false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CollectBean>> response) {
                        // Same null check: only a non-null CollectBean reaches showCollectInfo.
                        if (response.body().data == null) mView.onEmpty();
                        else mView.showCollectInfo(response.body().data);
                    }

                    @Override
                    public void onError(Response<LazyResponse<CollectBean>> response) {
                        super.onError(response);
                        mView.onError();
                    }
                });
    }
}
