/*
 * Shows the plain layout titled 手机通讯录; the screen has no other content or actions.
 */
package com.sytatro.quanliao.ui.main.mine.addressbook;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

public class AddressBookActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_plain);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("手机通讯录");
    }
}
