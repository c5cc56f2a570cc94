/*
 * Shows the plain layout titled 联系客服; the screen has no other content or actions.
 */
package com.sytatro.quanliao.ui.main.mine;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class CustomerServiceActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("联系客服");
    }
}
