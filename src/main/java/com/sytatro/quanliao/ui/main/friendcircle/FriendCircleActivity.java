/*
 * Shows the plain layout titled 朋友圈; the screen has no other content or actions.
 */
package com.sytatro.quanliao.ui.main.friendcircle;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class FriendCircleActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("朋友圈");
    }
}
