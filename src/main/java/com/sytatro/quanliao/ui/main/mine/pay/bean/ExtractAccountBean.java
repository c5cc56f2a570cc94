/*
 * The fields have no setters, so their values come only from parsed server data; id is the value
 * that ExtractPresenter.deleteAccount sends.
 */
package com.sytatro.quanliao.ui.main.mine.pay.bean;

/**
 * A withdrawal account; account_type "1" is Alipay, "2" a bank card.
 */
public class ExtractAccountBean {
    private String id;
    private String account_type;
    private String account;
    private String name;

    public String getId() {
        return id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
