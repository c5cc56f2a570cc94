/*
 * Asks for one page of groups and answers with either the list or onError.
 */
package com.sytatro.quanliao.ui.main.contact.contract;

import com.sytatro.quanliao.ui.main.contact.bean.MyGroupBean;

import java.util.List;

public interface GroupContract {
    interface View {
        void showGroupList(List<MyGroupBean> list);

        void onError();
    }

    interface Presenter {
        void getGroupList(int page);
    }
}
