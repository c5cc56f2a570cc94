/*
 * Shows the shared plain layout titled 我的收藏, with no data loading or click handling of its own.
 */
package com.sytatro.quanliao.ui.main.mine.collect;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class CollectActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("我的收藏");
    }
}
