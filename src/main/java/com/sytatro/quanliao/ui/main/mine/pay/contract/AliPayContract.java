package com.sytatro.quanliao.ui.main.mine.pay.contract;

/**
 * Binding and unbinding the user's Alipay account.
 */
public interface AliPayContract {
    interface View {
        /** The signed auth request to hand to the Alipay auth SDK. */
        void getInfoSuccess(String info);

        void onEmpty();

        void onError();

        void unbindSuccess();

        void bindSuccess();
    }

    interface Presenter {
        void getAuthInfo();

        void bindAlipay(String authCode);

        void unBindInfo();
    }
}
