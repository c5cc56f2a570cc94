package com.sytatro.quanliao.util;

import com.google.gson.Gson;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in user, cached as JSON in the default MMKV store. getUser returns a new copy on
 * every call, and null when nobody is logged in.
 */
public final class AccountUtils {
    private static final String KEY_USER = "user";

    private AccountUtils() {
    }

    public static LoginBean getUser() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER);
        return json == null ? null : new Gson().fromJson(json, LoginBean.class);
    }

    public static String getUserToken() {
        LoginBean user = getUser();
        return user == null ? "" : user.token;
    }

    public static void saveUserCache(LoginBean user) {
        MMKV.defaultMMKV().encode(KEY_USER, new Gson().toJson(user));
    }
}
