/*
 * One group entry; GroupsAdapter reads only group_name from it.
 */
package com.sytatro.quanliao.ui.main.contact.bean;

public class MyGroupBean {
    public String group_name;
    public String group_logo;
    public String group_emchat_id;
}
