/*
 * Roles for the wallet screen: one presenter call, getWalletInfo, answered through view callbacks
 * for the balance, the red-packet totals, the balance records, an empty result or an error.
 */
package com.sytatro.quanliao.ui.main.mine.pay.contract;

import com.sytatro.quanliao.ui.main.mine.pay.bean.BalanceBean;
import com.sytatro.quanliao.ui.main.mine.pay.bean.RedBean;
import com.sytatro.quanliao.ui.main.mine.pay.bean.WalletInfoBean;

public interface WalletContract {
    interface View {
        void showWalletInfo(WalletInfoBean infoBean);

        void showReadInfo(RedBean redBean);

        void showBalanceList(BalanceBean balanceBeans);

        void onEmpty();

        void onError();
    }

    interface Presenter {
        void getWalletInfo();
    }
}
