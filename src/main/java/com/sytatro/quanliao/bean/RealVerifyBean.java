package com.sytatro.quanliao.bean;

/**
 * The user's real-name record as select_has_auth sends it.
 */
public class RealVerifyBean {
    public String name;
    public String idcard;
    public String mobile;
}
