package com.sytatro.quanliao.ui.main.redpacket.bean;

import java.io.Serializable;

/**
 * A group member who may receive an exclusive red packet; checked is the picker's state.
 */
public class CanRecieveUserInfo implements Serializable {
    private String userId;
    private String userNickname;
    private String avatar;
    public boolean checked;

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
