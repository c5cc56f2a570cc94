/*
 * Splits the profile tab's three loads into separate view callbacks. onEmpty and onError are
 * shared by all three loads.
 */
package com.sytatro.quanliao.ui.main.mine;

import com.sytatro.quanliao.ui.main.mine.collect.CollectBean;
import com.sytatro.quanliao.ui.main.mine.pay.bean.WalletInfoBean;

public interface MineContract {
    interface View {
        void refreshData(MineBean bean);

        void showWalletInfo(WalletInfoBean bean);

        void showCollectInfo(CollectBean bean);

        void onError();

        void onEmpty();
    }

    interface Presenter {
        void getMineData();

        void getWalletInfo();

        void getCollectInfo();
    }
}
