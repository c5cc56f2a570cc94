/*
 * Shows the plain layout under the title 注销账号 and does nothing else: it loads no data and wires no
 * clicks.
 */
package com.sytatro.quanliao.ui.main.register;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class CancelAccountActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("注销账号");
    }
}
