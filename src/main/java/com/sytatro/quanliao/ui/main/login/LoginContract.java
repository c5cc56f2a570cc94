/*
 * Lists four login routes: password, SMS code, QQ code and WeChat code. Each ends in loginSuccess
 * with the user or in onError.
 */
package com.sytatro.quanliao.ui.main.login;

public interface LoginContract {
    interface View {
        void loginSuccess(LoginBean bean);

        void onError();
    }

    interface Presenter {
        void startLogin(String mobile, String password);

        void codeLogin(String mobile, String code);

        void loginByQQ(String qq_code);

        void loginByWx(String wx_code);
    }
}
