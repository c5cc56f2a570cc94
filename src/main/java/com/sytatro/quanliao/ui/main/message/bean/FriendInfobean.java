/*
 * Carries one friend's profile data as plain fields with getters and setters, and implements
 * Serializable so an instance can be passed whole, for example as an Intent extra or in a Bundle.
 * Most fields are private with accessor pairs, while pull_emchat_name and is_msg are public and
 * have no accessors, so callers read and write them directly. pull_emchat_name has no accessors
 * even though pull_nickname has a pair. Nothing is checked or derived: each setter stores what it
 * gets and each getter returns it unchanged.
 */
package com.sytatro.quanliao.ui.main.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and older serialized instances can no longer be read back.
 */
public class FriendInfobean implements Serializable {

    private String user_id;
    private String user_logo_thumb;
    private String nickname;
    private String gender;
    private String user_emchat_name;
    /**
     * Public with no getter or setter, unlike its neighbours; callers use the field directly.
     */
    public String pull_emchat_name;
    private String pull_nickname;
    private String mobile;
    private String user_name;
    private String user_signature;
    private String user_address;
    private String alias;
    /**
     * These int fields default to 0 when never set, so 0 cannot be told apart from a value that
     * was never assigned.
     */
    private int is_black;
    private int no_see;
    private int no_let_see;
    private int common_group_count;
    private int friend_state;
    private String source;
    private int friend_apply_id;
    /**
     * Stays null until setCommunity_image is called; callers iterating it must handle null.
     */
    private List<String> community_image;
    /**
     * Public and typed String, unlike the int flags above; it has no accessors and is read and set
     * directly.
     */
    public String is_msg;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public void setUser_signature(String user_signature) {
        this.user_signature = user_signature;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public int getNo_see() {
        return no_see;
    }

    public void setNo_see(int no_see) {
        this.no_see = no_see;
    }

    public int getNo_let_see() {
        return no_let_see;
    }

    public void setNo_let_see(int no_let_see) {
        this.no_let_see = no_let_see;
    }

    public int getCommon_group_count() {
        return common_group_count;
    }

    public void setCommon_group_count(int common_group_count) {
        this.common_group_count = common_group_count;
    }

    public int getFriend_state() {
        return friend_state;
    }

    public void setFriend_state(int friend_state) {
        this.friend_state = friend_state;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getFriend_apply_id() {
        return friend_apply_id;
    }

    public void setFriend_apply_id(int friend_apply_id) {
        this.friend_apply_id = friend_apply_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<String> getCommunity_image() {
        return community_image;
    }

    /**
     * Stores the given reference without copying; later changes to the caller's list show up here
     * too.
     */
    public void setCommunity_image(List<String> community_image) {
        this.community_image = community_image;
    }

    public String getPull_nickname() {
        return pull_nickname;
    }

    public void setPull_nickname(String pull_nickname) {
        this.pull_nickname = pull_nickname;
    }
}
