/*
 * Shows the shared plain layout titled 黑名单, with no data loading or click handling of its own.
 */
package com.sytatro.quanliao.ui.main.mine.setting.black;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class BlackActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("黑名单");
    }
}
