package com.sytatro.quanliao.ui.main.mine;

/**
 * is_agree_open_pay: open_pay_agree is "1" once agreed; privacy and service are the texts' URLs.
 */
public class PayProtocolBean {
    public String open_pay_agree;
    public String privacy;
    public String service;
}
