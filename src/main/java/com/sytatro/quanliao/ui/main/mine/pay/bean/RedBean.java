package com.sytatro.quanliao.ui.main.mine.pay.bean;

/**
 * Red-packet totals of the wallet; no screen reads its fields yet.
 */
public class RedBean {
}
