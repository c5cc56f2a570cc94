package com.sytatro.quanliao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.sytatro.quanliao.R;

/**
 * Every screen sets its layout in loadViewLayout, wires it in processLogic and loads its data in
 * getNetData. The title bar's img_back finishes the screen unless the screen gave it a listener.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        loadViewLayout();
        processLogic();
        View back = findViewById(R.id.img_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> finish());
        }
        getNetData();
    }

    protected abstract void loadViewLayout();

    protected abstract void processLogic();

    protected void getNetData() {
    }

    public void setActivityTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void delayFinish(long delayMillis) {
        new Handler().postDelayed(this::finish, delayMillis);
    }
}
