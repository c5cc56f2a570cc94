/*
 * Couples a red packet sending screen with its presenter. The presenter takes every form value as
 * a string and answers only through View's callbacks, never with a return value.
 */
package com.sytatro.quanliao.ui.main.redpacket.contract;

import com.sytatro.quanliao.bean.CoverBean;
import com.sytatro.quanliao.ui.main.redpacket.bean.RedReceivedDetailBean;

public interface SendRedPackContract {
    interface View {
        void checkResult(Integer error);

        void onError();

        void onEmpty();

        void showRedDetail(RedReceivedDetailBean bean);

        void sendSucess(String id, CoverBean bean);
    }

    interface Presenter {
        void sendRedPack(String quality, String redTitle, String money, String password, String userIds, String toUserName, String local_group_id);
    }
}
