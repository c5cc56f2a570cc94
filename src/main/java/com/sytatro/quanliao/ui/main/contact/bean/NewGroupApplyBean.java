/*
 * Holds one group invitation row: who sent it, its batch, the group's name and logo, and the
 * invite text. isSelect is UI state that NewGroupApplyAdapter copies into the row's checkbox.
 */
package com.sytatro.quanliao.ui.main.contact.bean;

public class NewGroupApplyBean {
    public boolean isSelect;
    public FromUserInfoBean from_user_info;
    public String batch;
    public String group_name;
    public String group_user_invite;
    public String group_logo;
    public static class FromUserInfoBean {

        public Integer user_id;
        public String nickname;
        public String user_emchat_name;
        public String user_logo;
    }
}
