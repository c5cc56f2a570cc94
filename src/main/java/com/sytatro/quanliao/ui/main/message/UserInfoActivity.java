/*
 * Inflates the contact-detail layout, binds it with ButterKnife and sets its title. The mark,
 * friend-circle, group-control and switch fields get no data or listeners here, so the rows show
 * whatever the layout holds.
 */
package com.sytatro.quanliao.ui.main.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

/**
 * A contact's details. Nothing opens it yet, so it shows its rows empty and only back does
 * anything.
 */
public class UserInfoActivity extends BaseActivity {
    ImageView imgBack;
    ImageView ivUserHead;
    TextView tvUserNickname;
    TextView tvUserQrcode;
    TextView tvUserAddress;
    LinearLayout llSetMark;
    RecyclerView circleInfoRecycle;
    LinearLayout llFriendCircle;
    ImageView btnSetMore;
    LinearLayout llSendMsg;
    LinearLayout llAddFriend;
    TextView tvGroupInfo;
    TextView tvName2;
    LinearLayout llGroupControl;
    RelativeLayout rlGroupSilent;
    RelativeLayout rlGroupManager;
    TextView tvRemove;
    EaseSwitchButton switchGroupSilent;
    EaseSwitchButton switchGroupManager;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_info);
        // Must follow setContentView, because the binding looks its views up in the layout that
        // was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("详细资料");
    }

    public void onViewClicked(View v) {
        // Gives the same result as the finish listener BaseActivity puts on img_back. Taps on any
        // other view, such as the send or add rows, do nothing here.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
