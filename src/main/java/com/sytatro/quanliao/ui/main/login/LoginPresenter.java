/*
 * Sends one of four login requests as POSTs through OkGo and reports the outcome to the contract
 * view. Phone-and-password and phone-and-SMS-code logins check their inputs first and show a toast
 * instead of sending when one is empty; the QQ and WeChat variants send whatever code they get.
 * Every request also carries the latitude and longitude read from the default MMKV instance under
 * lat and lng. On success the view gets the body's result, on error its onError, each after
 * JsonCallback's own handling.
 */
package com.sytatro.quanliao.ui.main.login;

import android.content.Context;
import android.text.TextUtils;

import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

public class LoginPresenter implements LoginContract.Presenter {
  Context context;
  /**
   * Receives loginSuccess or onError from every request callback below.
   */
  LoginContract.View mView;

  public LoginPresenter(Context context, LoginContract.View mView) {
    this.context = context;
    this.mView = mView;
  }

  @Override public void startLogin(String mobile, String password) {
    // Mobile is checked before password, so with both empty only the phone-number prompt shows and
    // no request is made.
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showShort("请输入手机号");
      return;
    }
    if (TextUtils.isEmpty(password)) {
      ToastUtils.showShort("请输入密码");
      return;
    }
    HttpParams httpParams = new HttpParams();
    httpParams.put("mobile", mobile);
    httpParams.put("user_pwd", password);
    // Coordinates are read from MMKV on each call, so a location saved after this presenter was
    // built is still sent.
    httpParams.put("user_lat", MMKV.defaultMMKV().decodeString("lat"));
    httpParams.put("user_lng", MMKV.defaultMMKV().decodeString("lng"));
    OkGo.<LazyResponse<LoginBean>>post("https://chat-service.example/index.php/Api/public_api/login")
        .params(httpParams)
        .execute(new JsonCallback<LazyResponse<LoginBean>>(context, true) {
      @Override public void onSuccess(Response<LazyResponse<LoginBean>> response) {
        // super runs first so JsonCallback's shared handling happens before the view reacts; the
        // view then gets only the result field of the body, not the whole response.
        super.onSuccess(response);
        mView.loginSuccess(response.body().getResult());
      }

      @Override public void onError(Response<LazyResponse<LoginBean>> response) {
        super.onError(response);
        mView.onError();
      }
    });
  }

  @Override public void codeLogin(String mobile, String code) {
    // Same order as startLogin: an empty mobile is reported before an empty code.
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showShort("请输入手机号");
      return;
    }

    if (TextUtils.isEmpty(code)) {
      ToastUtils.showShort("请输入验证码");
      return;
    }
    HttpParams httpParams = new HttpParams();
    httpParams.put("mobile", mobile);
    httpParams.put("code", code);
    httpParams.put("user_lat", MMKV.defaultMMKV().decodeString("lat"));
    httpParams.put("user_lng", MMKV.defaultMMKV().decodeString("lng"));
    OkGo.<LazyResponse<LoginBean>>post("https://chat-service.example/index.php/Api/public_Api/smsCodeLogin")
        .params(httpParams)
        .execute(new JsonCallback<LazyResponse<LoginBean>>(context, true) {
      @Override public void onSuccess(Response<LazyResponse<LoginBean>> response) {
        super.onSuccess(response);
        mView.loginSuccess(response.body().getResult());
      }

      @Override public void onError(Response<LazyResponse<LoginBean>> response) {
        super.onError(response);
        mView.onError();
      }
    });
  }

  @Override public void loginByQQ(String qq_code) {
    // No empty check here, so an empty or null code is still put into the request.
    HttpParams httpParams = new HttpParams();
    httpParams.put("qq_code", qq_code);
    httpParams.put("user_lat", MMKV.defaultMMKV().decodeString("lat"));
    httpParams.put("user_lng", MMKV.defaultMMKV().decodeString("lng"));
    OkGo.<LazyResponse<LoginBean>>post("https://chat-service.example/index.php/Api/public_api/WxLogin")
        .params(httpParams)
        .execute(new JsonCallback<LazyResponse<LoginBean>>(context, true) {
      @Override public void onSuccess(Response<LazyResponse<LoginBean>> response) {
        super.onSuccess(response);
        mView.loginSuccess(response.body().getResult());
      }

      @Override public void onError(Response<LazyResponse<LoginBean>> response) {
        super.onError(response);
        mView.onError();
      }
    });
  }

  @Override public void loginByWx(String wx_code) {
    HttpParams httpParams = new HttpParams();
    // Same request shape as loginByQQ, with the code under wx_code.
    httpParams.put("wx_code", wx_code);

    httpParams.put("user_lat", MMKV.defaultMMKV().decodeString("lat"));
    httpParams.put("user_lng", MMKV.defaultMMKV().decodeString("lng"));

    OkGo.<LazyResponse<LoginBean>>post("https://chat-service.example/index.php/Api/public_api/WxLogin")
        .params(httpParams)
        .execute(new JsonCallback<LazyResponse<LoginBean>>(context, true) {
      @Override public void onSuccess(Response<LazyResponse<LoginBean>> response) {
        super.onSuccess(response);
        mView.loginSuccess(response.body().getResult());
      }

      @Override public void onError(Response<LazyResponse<LoginBean>> response) {
        super.onError(response);
        mView.onError();
      }
    });
  }
}
