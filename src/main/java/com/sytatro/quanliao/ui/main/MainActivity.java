package com.sytatro.quanliao.ui.main;

import android.content.Intent;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.mine.MineFragment;

/**
 * The home screen after login; it hosts the profile tab.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void processLogic() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new MineFragment()).commit();
    }

    /**
     * Opens the screen, closing any screens above an open copy of it.
     */
    public void jumpToActivityAndClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
