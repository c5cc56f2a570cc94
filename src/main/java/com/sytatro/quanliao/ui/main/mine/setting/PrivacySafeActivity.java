/*
 * Shows the shared plain layout titled 隐私与安全, with no data loading or click handling of its own.
 */
package com.sytatro.quanliao.ui.main.mine.setting;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class PrivacySafeActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("隐私与安全");
    }
}
