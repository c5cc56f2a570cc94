package com.sytatro.quanliao.ui.main.mine.pay.bean;

/**
 * The withdrawable balance.
 */
public class WithdrawalBean {
    public String money;
}
