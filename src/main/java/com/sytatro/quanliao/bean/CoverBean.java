package com.sytatro.quanliao.bean;

import java.io.Serializable;

/**
 * A red packet cover as UrlUtils.getCover lists it; gift_money and the allowed receivers are
 * filled in by the sending screen.
 */
public class CoverBean implements Serializable {
    public int id;
    public String describe;
    public String background_close;
    public String background_open;
    public String gift_money;
    public String allow_get_user_id;
    public String allow_get_user_name;
}
