/*
 * Holds the logged-in user that Gson fills from the login answer and that AccountUtils keeps.
 * token and is_authentication are public fields; the other details are private, with getters and
 * setters for the app. Gson writes private fields directly, so a field without an accessor is
 * still filled when present in the answer.
 */
package com.sytatro.quanliao.ui.main.login;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it, with the token that later requests carry. Cached by
 * AccountUtils.
 */
public class LoginBean implements Serializable {
    /**
     * Read back through AccountUtils.getUserToken and posted as the "token" parameter, as
     * MinePresenter does on each load.
     */
    public String token;
    /**
     * 1 is verified; any other value is not.
     */
    public int is_authentication;
    /**
     * Filled by Gson only; no accessor exposes it.
     */
    private String user_id;
    private String mobile;
    private String nickname;
    private String user_name;
    private String user_logo;
    private String user_logo_thumb;
    private String user_signature;
    private String gender;
    private String user_address;
    private String qr_code;
    private String share_url;
    private String share_title;
    private String share_content;
    private String pay_pwd;

    /**
     * Returns whatever the server sent; no format check is applied here.
     */
    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * A setter changes only this object; nothing in this class stores the change anywhere else.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public void setUser_signature(String user_signature) {
        this.user_signature = user_signature;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }
}
