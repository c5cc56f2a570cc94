/*
 * Runs the settings screen: it shows the user's phone and user name, and reads and toggles two
 * server-side visibility flags, one for nearby and one for moments. Every row and switch click
 * goes through onClick, which either opens another screen, asks for confirmation, or calls one of
 * the set methods. A set method reads the switch's current state, posts the opposite value, and
 * flips the switch only after the server answers. Clearing chat history works only on local chat
 * data. Logging out posts the token, then signs out of the chat client, restarts at login and
 * wipes the default MMKV store.
 */
package com.sytatro.quanliao.ui.main.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.ui.main.login.LoginActivity;
import com.sytatro.quanliao.ui.main.mine.CustomerServiceActivity;
import com.sytatro.quanliao.ui.main.mine.myinfo.InfoInputActivity;
import com.sytatro.quanliao.ui.main.mine.setting.black.BlackActivity;
import com.sytatro.quanliao.ui.main.mine.setting.feedback.FeedBackActivity;
import com.sytatro.quanliao.ui.main.mine.setting.phone.PhoneActivity;
import com.sytatro.quanliao.ui.main.register.CancelAccountActivity;
import com.sytatro.quanliao.ui.main.web.WebViewStyle2Activity;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.utilcode.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.ToastUtil;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    /**
     * The switch's open or closed state is the only local record of the nearby flag: setShowNearby
     * reads it to pick the value to send, and the callbacks set it.
     */
    @BindView(R.id.switch_show_near)
    EaseSwitchButton switch_show_near;
    @BindView(R.id.switch_show_moment)
    EaseSwitchButton switch_show_moment;
    /**
     * Shows the user name, and its text being empty is what lets the layout_qname row open the
     * editor.
     */
    @BindView(R.id.tv_qcode)
    TextView tv_qcode;
    /**
     * This id is taken from the com.youle.chat R class, while the other bound ids come from
     * com.sytatro.quanliao.R.
     */
    @BindView(com.youle.chat.R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("设置");
        // Binding must happen before the switch fields are used below, since they stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        // Both switches start closed and are corrected when getShowNearby and getCommunityStatus
        // get an answer in onResume.
        switch_show_near.closeSwitch();
        switch_show_moment.closeSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on every resume rather than once in processLogic, so the labels
        // follow whatever AccountUtils holds when the screen returns.
        tv_phone.setText(AccountUtils.getUser().getMobile());
        tv_qcode.setText(AccountUtils.getUser().getUser_name());
        // 获取附近可见状态
        getShowNearby();
        // 获取动态可见状态
        getCommunityStatus();
    }

    /**
     * The two switches are routed here too, so a tap on either goes to the matching set method
     * instead of being handled only by the widget.
     */
    @OnClick({R.id.layout_about, R.id.layout_quit, R.id.layout_changephone, R.id.layout_message, R.id.layout_black, R.id.layout_clear, R.id.layout_feedback, R.id.layout_qname, R.id.layout_privacy_safe, R.id.layout_cancel_account, R.id.switch_show_near, R.id.switch_show_moment, R.id.layout_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_qname:
                // The name editor opens only while no user name is shown; once one is set, tapping
                // the row does nothing.
                if (TextUtils.isEmpty(tv_qcode.getText().toString())) {
                    Intent intent = new Intent(this, InfoInputActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            case R.id.layout_changephone:
                // 换绑手机
                startActivity(new Intent(this, PhoneActivity.class));
                break;
            case R.id.layout_message:
                // 消息设置
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.layout_privacy_safe:
                // 隐私与安全设置
                startActivity(new Intent(this, PrivacySafeActivity.class));
                break;
            case R.id.switch_show_near:
                // 开启关闭我附近可见状态
                setShowNearby();
                break;
            case R.id.switch_show_moment:
                // This follows the same read, post and flip flow as the nearby switch, but on the
                // community endpoint with a "status" field.
                setCommunityStatus();
                break;
            case R.id.layout_black:
                // 黑名单
                startActivity(new Intent(this, BlackActivity.class));
                break;
            case R.id.layout_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.layout_about:
                Intent intent = new Intent(this, WebViewStyle2Activity.class);
                // The about page is a web page, and WebViewStyle2Activity gets its address and
                // title through these extras.
                intent.putExtra("url", "https://service.chatapp.example/index.php/Home/Index/about");
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.layout_contact:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.layout_clear:
                // 清空聊天记录
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("清空聊天记录")
                        .setText("确定要清空聊天记录吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This runs only on the positive button; the dialog is neither
                                // cancelable nor closed by outside touches, so it ends only
                                // through one of its buttons.
                                deleteConversationList();
                            }
                        })
                        .show();
                break;
            case R.id.layout_cancel_account:
                startActivity(new Intent(this, CancelAccountActivity.class));
                break;
            case R.id.layout_quit:
                // 退出登录
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("退出登录")
                        .setText("确定要退出登录吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 推出登录
                                HttpParams params = new HttpParams();
                                // The server is told which session to end through the stored
                                // token.
                                params.put("token", AccountUtils.getUserToken());
                                OkGo.<String>post("https://service.chatapp.example/index.php/Api/user_api/logout")
                                        .params(params)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // Everything below runs only on a successful
                                                // response; StringCallback's error path is not
                                                // overridden, so after a failed request the user
                                                // stays here, still signed in.
                                                EMClient.getInstance().logout(true);
                                                Intent loginIntent = new Intent();
                                                loginIntent.setClass(SettingActivity.this, LoginActivity.class);
                                                // NEW_TASK together with CLEAR_TASK removes this
                                                // activity and its back stack, so pressing back from
                                                // login cannot return to the signed-in screens.
                                                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(loginIntent);
                                                // The default MMKV store is wiped after the login
                                                // screen has been started, so every key in it is
                                                // lost on logout.
                                                MMKV.defaultMMKV().clearAll();
                                            }
                                        });
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Walks all chat-client conversations and removes each non-empty one, together with its stored
     * messages, any invite records under the same id and its ding-message data, and then confirms
     * with a toast.
     */
    protected void deleteConversationList() {
        Map<String, EMConversation> conversationMap =
                EMClient.getInstance().chatManager().getAllConversations();
        Iterator<EMConversation> iterator = conversationMap.values().iterator();
        while (iterator.hasNext()) {
            EMConversation conversation = iterator.next();
            // Conversations that report no messages are skipped, so empty ones stay in the list.
            if (conversation.getAllMessages().size() != 0) {
                try {
                    // The true argument also deletes the conversation's stored messages, not only
                    // the conversation entry.
                    EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                    new InviteMessgeDao(this).deleteMessage(conversation.conversationId());

                    EaseDingMessageHelper.get().delete(conversation);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // The toast appears even when nothing was deleted or some deletions threw.
        ToastUtils.showShort("聊天记录已清空");
    }

    /**
     * 打开关闭我可见状态
     */
    private void setShowNearby() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        // The value sent is the opposite of the current state; for example, an open switch sends
        // nearby_status 0 and a closed one sends 1.
        if (switch_show_near.isSwitchOpen()) {
            params.put("nearby_status", 0);
        } else {
            params.put("nearby_status", 1);
        }
        OkGo.<LazyResponse<String>>post("https://service.chatapp.example/index.php/Api/user_api/show_nearby")
                .params(params)
                .execute(new JsonCallback<LazyResponse<String>>(SettingActivity.this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        // The switch is flipped only after the server answers, so a failed request
                        // leaves it as it was; here an open switch closes, matching the 0 that was
                        // sent.
                        if (switch_show_near.isSwitchOpen()) {
                            switch_show_near.closeSwitch();
                        } else {
                            switch_show_near.openSwitch();
                        }
                        ToastUtil.showToast("设置成功!");
                    }
                });
    }

    /**
     * 动态可见状态
     */
    private void setCommunityStatus() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        // Same mapping as nearby: an open switch sends status 0, a closed one sends 1.
        if (switch_show_moment.isSwitchOpen()) {
            params.put("status", 0);
        } else {
            params.put("status", 1);
        }
        OkGo.<LazyResponse<String>>post("https://service.chatapp.example/index.php/Api/Community/set_community_status")
                .params(params)
                .execute(new JsonCallback<LazyResponse<String>>(SettingActivity.this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        if (switch_show_moment.isSwitchOpen()) {
                            switch_show_moment.closeSwitch();
                        } else {
                            switch_show_moment.openSwitch();
                        }
                        ToastUtil.showToast("设置成功!");
                    }
                });
    }

    /**
     * 获取可见状态
     */
    private void getShowNearby() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<String>>post("https://service.chatapp.example/index.php/Api/user_api/select_nearby_status")
                .params(params)
                .execute(new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        // Only the exact string "0" closes the switch; any other value in data
                        // opens it.
                        if (response.body().data.equals("0")) {
                            switch_show_near.closeSwitch();
                        } else {
                            switch_show_near.openSwitch();
                        }
                    }
                });
    }

    /**
     * 获取动态可见状态
     */
    private void getCommunityStatus() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<String>>post("https://service.chatapp.example/index.php/Api/Community/get_community_status")
                .params(params)
                .execute(new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        // Here too, "0" means closed and any other value opens the moments switch.
                        if (response.body().data.equals("0")) {
                            switch_show_moment.closeSwitch();
                        } else {
                            switch_show_moment.openSwitch();
                        }
                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
