/*
 * Shows the shared plain layout titled 换绑手机, with no data loading or click handling of its own.
 */
package com.sytatro.quanliao.ui.main.mine.setting.phone;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class PhoneActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("换绑手机");
    }
}
