package com.sytatro.quanliao.ui.main.mine.pay.contract;

import com.sytatro.quanliao.ui.main.mine.pay.bean.ExtractAccountBean;

import java.util.List;

/**
 * The user's withdrawal accounts.
 */
public interface ExtractContarct {
    interface View {
        void getListSuccess(List<ExtractAccountBean> list);

        void addSuccess();

        void extractSuccess();

        void getCodeSucess();

        void onEmpty();

        void onError();

        void deleteSuccess();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        /** type 2: the accounts that can be chosen for a withdrawal. */
        void getAccountList(int type);

        void deleteAccount(String id);
    }
}
