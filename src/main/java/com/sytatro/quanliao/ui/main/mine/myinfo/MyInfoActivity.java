/*
 * Views are bound by ButterKnife once the layout is set, and onResume fills them from
 * AccountUtils' cached user. OnClick maps each row to an editor type from 1 to 4 that lines up
 * with InfoInputActivity's index. Gender is the exception: it posts directly through
 * InfoInputActivity.send and on success refreshes only the gender label from the updated cache.
 */
package com.sytatro.quanliao.ui.main.mine.myinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.XImage;

/**
 * The cached user's profile, re-read on every resume so an edit shows on return. Nickname,
 * signature, region and (while unset) the chat number open InfoInputActivity; gender is chosen
 * from a list and saved here.
 */
public class MyInfoActivity extends BaseActivity {
    TextView tv_name;
    TextView tv_sign;
    TextView tv_qcode;
    RoundedImageView ivHeader;
    TextView tvSex;
    TextView tv_address;
    LinearLayout layout_sign;
    LinearLayout mainLayout;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_info);
        // Binding has to follow setContentView so the view lookups find the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the cache here makes saved edits appear without another request to the
        // server.
        LoginBean user = AccountUtils.getUser();
        tv_name.setText(user.getNickname());
        tv_qcode.setText(user.getUser_name());
        tv_sign.setText(user.getUser_signature());
        showSex(user.getGender());
        tv_address.setText(user.getUser_address());
        XImage.headImage(ivHeader, user.getUser_logo_thumb());
    }

    private void showSex(String gender) {
        // Gender is a string code: "1" shows 男, "2" shows 女, and anything else, null included,
        // shows 未设置.
        tvSex.setText("1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "未设置");
    }

    public void OnClick(View view) {
        int type;
        switch (view.getId()) {
            case R.id.layout_nick:
                type = 1;
                break;
            case R.id.layout_sign:
                type = 2;
                break;
            case R.id.layout_qcode:
                // The chat number (user_name) can be set only once.
                if (!TextUtils.isEmpty(tv_qcode.getText())) return;
                type = 3;
                break;
            case R.id.layout_address:
                type = 4;
                break;
            case R.id.layout_sex:
                new AlertDialog.Builder(this).setTitle("性别")
                        .setItems(new String[]{"男", "女"}, (dialog, which) -> InfoInputActivity.send(context, "gender",
                                String.valueOf(which + 1), () -> showSex(AccountUtils.getUser().getGender())))
                        .show();
                return;
            default:
                // Ids with no case here do nothing.
                return;
        }
        // type is 1-based; InfoInputActivity subtracts one from it to index its tables.
        startActivity(new Intent(this, InfoInputActivity.class).putExtra("type", type));
    }
}
