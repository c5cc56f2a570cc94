package com.sytatro.quanliao.ui.main.mine.pay.bean;

/**
 * A page of balance records; no screen reads its fields yet.
 */
public class BalanceBean {
}
