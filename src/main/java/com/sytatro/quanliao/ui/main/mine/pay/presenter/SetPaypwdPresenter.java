/*
 * Checks input for the pay-password screen and sends two form POSTs with OkGo. One asks for an SMS
 * code for a phone number and type, and the other submits a new payment password along with the
 * current user's token. When a request succeeds, the view is told first and then the server's info
 * text is shown as a toast. Empty input is rejected with a toast before any request is built.
 */
package com.sytatro.quanliao.ui.main.mine.pay.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.ui.main.mine.pay.contract.SetPaypwdContract;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.utilcode.ToastUtils;
import com.hyphenate.easeui.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class SetPaypwdPresenter implements SetPaypwdContract.Presenter {
    /**
     * Both success callbacks check this for null before they use it.
     */
    SetPaypwdContract.View mView;
    Context context;

    public SetPaypwdPresenter(Context context, SetPaypwdContract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void getMessageCode(String phone, int type) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("type", type);
        // Only onSuccess is handled here, so when a request fails, getCodeSucess is not called and
        // the view is left as it was.
        OkGo.<LazyResponse<Void>>post("https://service.example/index.php/Api/public_api/smsCode").params(params).execute(new JsonCallback<LazyResponse<Void>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                if (mView != null) {
                    mView.getCodeSucess();
                    ToastUtils.showShort(response.body().getInfo());
                }
            }
        });
    }

    @Override
    public void changePayPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入支付密码");
            return;
        }
        HttpParams params = new HttpParams();
        // The token is read when the call is made, so the password is set for whichever account is
        // logged in at that moment.
        params.put("token", AccountUtils.getUserToken());
        params.put("pay_pwd", pwd);
        OkGo.<LazyResponse<Void>>post("https://service.example/index.php/Api/user_api/editPayPwd").params(params).execute(new JsonCallback<LazyResponse<Void>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                if (mView != null) {
                    mView.setSuccess();
                    ToastUtils.showShort(response.body().getInfo());
                }
            }
        });
    }
}
