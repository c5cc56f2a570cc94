package com.sytatro.quanliao.ui.main.mine.pay.bean;

/**
 * UrlUtils.myWalletInfo: the balance.
 */
public class WalletInfoBean {
    public String money;
}
