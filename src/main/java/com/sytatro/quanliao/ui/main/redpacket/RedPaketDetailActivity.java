/*
 * After setContentView the views are bound by ButterKnife, and processLogic sets only the title.
 * onViewClicked dispatches on the view id: back closes the screen, the detail button opens
 * RedRecordActivity, and any other id is ignored.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.mine.pay.RedRecordActivity;

/**
 * A red packet's details. Nothing opens it yet, so it shows its rows empty; its detail link opens
 * the red packet record.
 */
public class RedPaketDetailActivity extends BaseActivity {
    ImageView btnBack;
    RoundedImageView userHead;
    TextView tvUserNickname;
    TextView tvRedTitle;
    TextView tvRedMoney;
    TextView tvReceiveResult;
    RecyclerView redReceiveRecycle;
    LinearLayout ll_recieved_sum_money;
    TextView tv_tip;
    TextView btnDetail;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_red_paket_detail);
        // Binding has to follow setContentView so the lookups find the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("红包详情");
    }

    /**
     * Dispatch is by view id; an id that matches neither case leaves the switch with no action.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_red_pack_detail:
                startActivity(new Intent(this, RedRecordActivity.class));
                break;
        }
    }
}
