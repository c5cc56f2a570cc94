/*
 * The host calls attachView before any request whose result it wants and detachView when it goes
 * away. Each callback reads mView when the answer arrives, not when the request was made.
 * getAccountList passes its type straight to the server and turns a null list into an empty one.
 * deleteAccount posts the account id and toasts the server's message before deleteSuccess.
 */
package com.sytatro.quanliao.ui.main.mine.pay.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.mine.pay.bean.ExtractAccountBean;
import com.sytatro.quanliao.ui.main.mine.pay.contract.ExtractContarct;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.utilcode.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists and deletes the user's withdrawal accounts. Answers reach the view only while it is
 * attached; a failure is toasted by JsonCallback and then reported as onError.
 */
public class ExtractPresenter implements ExtractContarct.Presenter {
    private final Context context;
    /**
     * Not final, because attachView and detachView replace it; null means no view is listening.
     */
    private ExtractContarct.View mView;

    public ExtractPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(ExtractContarct.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getAccountList(int type) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        // The type is sent unchanged as a request parameter.
        params.put("type", type);
        OkGo.<LazyResponse<List<ExtractAccountBean>>>post(UrlUtils.list_account).params(params).execute(new JsonCallback<LazyResponse<List<ExtractAccountBean>>>(context, false) {
            @Override
            public void onSuccess(Response<LazyResponse<List<ExtractAccountBean>>> response) {
                List<ExtractAccountBean> list = response.body().data;
                // Null data becomes an empty list, so getListSuccess never gets null and "no
                // accounts" looks like any other list.
                if (mView != null) mView.getListSuccess(list == null ? new ArrayList<ExtractAccountBean>() : list);
            }

            @Override
            public void onError(Response<LazyResponse<List<ExtractAccountBean>>> response) {
                super.onError(response);
                if (mView != null) mView.onError();
            }
        });
    }

    @Override
    public void deleteAccount(String id) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("id", id);
        OkGo.<LazyResponse<Void>>post(UrlUtils.del_account).params(params).execute(new JsonCallback<LazyResponse<Void>>(context, true) {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                if (mView != null) {
                    // The toast sits inside the null check, so a delete that succeeds after detach
                    // shows nothing.
                    ToastUtils.showShort(response.body().getInfo());
                    mView.deleteSuccess();
                }
            }

            @Override
            public void onError(Response<LazyResponse<Void>> response) {
                // super runs first, so JsonCallback's own failure handling happens even when no
                // view is attached.
                super.onError(response);
                if (mView != null) mView.onError();
            }
        });
    }
}
