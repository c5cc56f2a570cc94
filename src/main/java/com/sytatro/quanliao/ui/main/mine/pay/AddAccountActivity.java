/*
 * Shows the shared plain layout titled 添加账户, with no data loading or click handling of its own.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class AddAccountActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("添加账户");
    }
}
