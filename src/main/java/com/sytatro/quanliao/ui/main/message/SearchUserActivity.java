/*
 * Shows the plain layout titled 添加朋友; the screen has no other content or actions.
 */
package com.sytatro.quanliao.ui.main.message;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class SearchUserActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("添加朋友");
    }
}
