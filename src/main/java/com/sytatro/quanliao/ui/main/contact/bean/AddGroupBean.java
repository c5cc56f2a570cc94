/*
 * Holds one group's record as Serializable data, with private fields behind getters and setters
 * plus a few public fields used directly. Field names are snake_case exactly as written; if a
 * reflection-based mapper such as Gson (used elsewhere in the app) fills this bean, it matches on
 * these names, so renaming a field leaves it null or zero. The nested HeadSculptureBean is also
 * Serializable, so a whole group, including its member avatar list, can travel in an Intent or
 * Bundle. No serialVersionUID is declared, so Java derives one from the class shape, and changing
 * the fields changes it.
 */
package com.sytatro.quanliao.ui.main.contact.bean;

import java.io.Serializable;
import java.util.List;

public class AddGroupBean implements Serializable {

    private String group_id;
    private String group_emchat_id;
    /**
     * These four fields are public and have no accessors, so callers read and write them directly;
     * noReadMsgNum is the one camelCase name in the class.
     */
    public String group_create_time;
    public String group_number;
    public int is_read;
    public int noReadMsgNum;
    private String group_qr_code;
    private String group_create_user_id;
    private String group_name;
    private String group_about;
    private String group_logo;
    private String group_user_limit;
    /**
     * The is_protect, is_auther and is_block flags are Strings, unlike is_anonymous, open_nearby
     * and forbidden_say, which are ints, so callers must compare these three as text.
     */
    private String is_protect;
    private String reward_user_id;
    private String is_auther;
    private String user_emchat_name;
    private String family;
    private String reminder;
    /**
     * The int fields fall back to 0 when never set. group_user_limit is a String, so comparing
     * member_count against it needs a parse first.
     */
    private int member_count;
    private int game_type;
    private int game_flag;
    private int open_nearby;
    private int is_anonymous;
    private int forbidden_say;
    private String is_block;

    /**
     * Returns null if the value was never set.
     */
    public String getIs_block() {
        return is_block;
    }

    public void setIs_block(String is_block) {
        this.is_block = is_block;
    }

    /**
     * Stays null until set, so callers that iterate it must check for null first.
     */
    private List<HeadSculptureBean> head_sculpture;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_create_user_id() {
        return group_create_user_id;
    }

    public void setGroup_create_user_id(String group_create_user_id) {
        this.group_create_user_id = group_create_user_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_about() {
        return group_about;
    }

    public void setGroup_about(String group_about) {
        this.group_about = group_about;
    }

    public String getGroup_logo() {
        return group_logo;
    }

    public void setGroup_logo(String group_logo) {
        this.group_logo = group_logo;
    }

    public String getGroup_user_limit() {
        return group_user_limit;
    }

    public void setGroup_user_limit(String group_user_limit) {
        this.group_user_limit = group_user_limit;
    }

    public String getGroup_emchat_id() {
        return group_emchat_id;
    }

    public void setGroup_emchat_id(String group_emchat_id) {
        this.group_emchat_id = group_emchat_id;
    }

    public String getGroup_qr_code() {
        return group_qr_code;
    }

    public void setGroup_qr_code(String group_qr_code) {
        this.group_qr_code = group_qr_code;
    }

    public String getIs_protect() {
        return is_protect;
    }

    public void setIs_protect(String is_protect) {
        this.is_protect = is_protect;
    }

    public String getReward_user_id() {
        return reward_user_id;
    }

    public void setReward_user_id(String reward_user_id) {
        this.reward_user_id = reward_user_id;
    }

    public String getIs_auther() {
        return is_auther;
    }

    public void setIs_auther(String is_auther) {
        this.is_auther = is_auther;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<HeadSculptureBean> getHead_sculpture() {
        return head_sculpture;
    }

    /**
     * Stores the given reference as is; later changes to that list show up here.
     */
    public void setHead_sculpture(List<HeadSculptureBean> head_sculpture) {
        this.head_sculpture = head_sculpture;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public int getGame_flag() {
        return game_flag;
    }

    public void setGame_flag(int game_flag) {
        this.game_flag = game_flag;
    }

    public int getOpen_nearby() {
        return open_nearby;
    }

    public void setOpen_nearby(int open_nearby) {
        this.open_nearby = open_nearby;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(int is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public int getForbidden_say() {
        return forbidden_say;
    }

    public void setForbidden_say(int forbidden_say) {
        this.forbidden_say = forbidden_say;
    }

    /**
     * One member entry holding a nickname, chat name and thumbnail. isChecked and type are public
     * fields outside the getter and setter pairs, so UI code can flip selection in place.
     */
    public static class HeadSculptureBean implements Serializable{
        /**
         * Defaults to false, so every member starts unselected.
         */
        public boolean isChecked;

        private String nickname;
        private String user_emchat_name;
        private String user_logo_thumb;
        public String type;

        public String getUser_emchat_name() {
            return user_emchat_name;
        }

        public void setUser_emchat_name(String user_emchat_name) {
            this.user_emchat_name = user_emchat_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }
    }
}
