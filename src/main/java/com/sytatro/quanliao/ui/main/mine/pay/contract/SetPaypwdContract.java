/*
 * Roles for setting a pay password: the presenter requests an SMS code and submits the password,
 * and the view hears of each success.
 */
package com.sytatro.quanliao.ui.main.mine.pay.contract;

public interface SetPaypwdContract {
    interface View {
        void getCodeSucess();

        void setSuccess();
    }

    interface Presenter {
        void getMessageCode(String phone, int type);

        void changePayPwd(String pwd);
    }
}
