/*
 * Inflates the stranger-detail layout, binds it with ButterKnife and sets its title. The fields
 * for the add, block and report actions get no data or listeners here.
 */
package com.sytatro.quanliao.ui.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

/**
 * A stranger's details. Nothing opens it yet, so it shows its rows empty and only back does
 * anything.
 */
public class StrangerUserInfoActivity extends BaseActivity {
    ImageView imgBack;
    ImageView ivUserHead;
    TextView tvUserNickname;
    TextView tvUserQrcode;
    TextView tvUserAddress;
    TextView tvUserSignature;
    TextView tvSearchFrom;
    TextView btnAddToContract;
    TextView btnAddToBlack;
    TextView btnTousu;
    ImageView iv_user_gender;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_stranger_user_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("详细资料");
    }

    public void onViewClicked(View v) {
        // Gives the same result as the finish listener BaseActivity puts on img_back; any other
        // view is ignored.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
