/*
 * Sets up the app-wide services once per process, before any screen: MMKV storage, the toast
 * helper and OkGo, each given the application context.
 */
package com.sytatro.quanliao;

import android.app.Application;

import com.hyphenate.easeui.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtil.init(this);
        OkGo.getInstance().init(this);
    }
}
