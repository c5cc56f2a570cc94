package com.sytatro.quanliao.ui.main.mine;

/**
 * The profile as UrlUtils.getUserInfo sends it. pay_pwd is "1" once a pay password is set;
 * is_authentication is 1 when verified.
 */
public class MineBean {
    public String user_logo_thumb;
    public String pay_pwd;
    public String qr_code;
    public int is_authentication;
    private String nickname;
    private String user_logo;
    private String share_url;
    private String share_title;
    private String share_content;

    public String getNickname() {
        return nickname;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }
}
