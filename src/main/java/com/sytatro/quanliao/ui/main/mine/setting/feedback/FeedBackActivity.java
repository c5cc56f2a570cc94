/*
 * Shows the shared plain layout titled 意见反馈, with no data loading or click handling of its own.
 */
package com.sytatro.quanliao.ui.main.mine.setting.feedback;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("意见反馈");
    }
}
