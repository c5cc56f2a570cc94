package com.sytatro.quanliao.bean;

/**
 * The money lock and the group red-packet permission as the server sends them: is_lock and
 * is_open_auth are "1" (on) or "2" (off), the times are "HHmm".
 */
public class SecurityLockBean {
    public String is_lock;
    public String start_time;
    public String end_time;
    public String is_open_auth;
}
