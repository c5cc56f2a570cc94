package com.sytatro.quanliao.ui.main.mine.pay.bean;

/**
 * The balance as the server sends it (user_balance), e.g. "12.50".
 */
public class NewBalanceBean {
    public String user_balance;
}
