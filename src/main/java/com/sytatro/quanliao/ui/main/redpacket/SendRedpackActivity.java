/*
 * Screen for composing and sending a red packet in a chat. The user enters an amount, an optional
 * count and a greeting, picks a packet type and, for the exclusive type, the users allowed to
 * receive it. Pressing send validates the input and joins the chosen users' ids and names. It then
 * opens a payment dialog if the account has a pay password, or sends the user off to set one.
 * Results come back through EventBus: code 25 selects a cover, and code 32 reports a sent packet,
 * which posts event 20 and closes the screen. quality, userIds, toUserName and gift_type are
 * shared between the click handler, the dialogs and the event handler.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.bean.CoverBean;
import com.sytatro.quanliao.ui.main.contact.PayDialogFragment;
import com.sytatro.quanliao.ui.main.find.friendcircle.pushcircle.CustomAlertDialog;
import com.sytatro.quanliao.ui.main.mine.pay.PayPwdSmsActivity;
import com.sytatro.quanliao.ui.main.redpacket.adapter.RecieveUserAdapter;
import com.sytatro.quanliao.ui.main.redpacket.bean.CanRecieveUserInfo;
import com.sytatro.quanliao.ui.main.redpacket.bean.RedReceivedDetailBean;
import com.sytatro.quanliao.ui.main.redpacket.contract.SendRedPackContract;
import com.sytatro.quanliao.ui.main.redpacket.presenter.SendRedPackPresenter;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.EventBusUtils;
import com.sytatro.quanliao.util.utilcode.SizeUtils;
import com.sytatro.quanliao.widget.CashierInputFilter;
import com.sytatro.quanliao.widget.paydialog.DialogWidget;
import com.sytatro.quanliao.widget.paydialog.PayPasswordView;
import com.hyphenate.easeui.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendRedpackActivity extends BaseActivity implements SendRedPackContract.View {

    @BindView(R.id.et_red_money)
    EditText etRedMoney;
    @BindView(R.id.et_red_content)
    EditText etRedContent;
    @BindView(R.id.et_red_count)
    EditText etRedCount;
    @BindView(R.id.tv_check_user)
    TextView tvCheckUser;
    @BindView(R.id.user_recycle)
    RecyclerView userRecycle;
    @BindView(R.id.ll_can_receive_user)
    LinearLayout llCanReceiveUser;
    @BindView(R.id.tv_input_money)
    TextView tvInputMoney;
    @BindView(R.id.send_red_packet)
    TextView sendRedPacket;

    private String toChatUsername;
    private int chatType;
    private SendRedPackContract.Presenter presenter;
    @BindView(R.id.ll_red_count)
    LinearLayout ll_red_count;
    private String local_group_id;
    @BindView(R.id.sv)
    NestedScrollView sv;
    private String userIds;
    /**
     * Users chosen in the picker. onActivityResult replaces them in place, and they are read when
     * sending and in sendSucess for the avatars.
     */
    private List<CanRecieveUserInfo> easeUsers = new ArrayList<>();
    private RecieveUserAdapter recieveUserAdapter;
    private String redTitle;
    /**
     * The packet count as text. It is forced to "1" for non-group chats and for the exclusive
     * type.
     */
    private String quality;
    private DialogWidget mDialogWidget;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    private CoverBean curBean;//选择的封面
    private int skin_id;
    private String toUserName;
    @BindView(R.id.tv_type)
    TextView tvType;
    private String gift_type; //0为普通红包   1为拼手气红包   2为专属红包

    /**
     * Defaults are one packet, no named receivers and the lucky type, "1" in gift_type.
     */
    public SendRedpackActivity() {
        quality = "1";
        toUserName = "";
        gift_type = "1";
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_send_redpack);
        // Must run after setContentView so the @BindView fields can be found.
        ButterKnife.bind(this);
        setActivityTitle("发群红包");

    }

    @Override
    protected void processLogic() {
        // Registered here and unregistered in onDestroy. onEvent is delivered on the main thread.
        EventBus.getDefault().register(this);
        etRedMoney.requestFocus();
        presenter = new SendRedPackPresenter(this, this);
        // chatType 2 is treated as a group chat below: only then is the count row shown and read.
        toChatUsername = getIntent().getStringExtra("toChatUsername");
        chatType = getIntent().getIntExtra("chatType", 0);
        local_group_id = getIntent().getStringExtra("local_group_id");
        InputFilter[] filters = {new CashierInputFilter()};
        // The amount field gets this filter. The watcher below mirrors the typed text into
        // tvInputMoney.
        etRedMoney.setFilters(filters);
        //初始化能够领取的人
        userRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        userRecycle.setNestedScrollingEnabled(false);
        recieveUserAdapter = new RecieveUserAdapter(easeUsers);
        recieveUserAdapter.bindToRecyclerView(userRecycle);
        userRecycle.setAdapter(recieveUserAdapter);
        if (chatType == 2) {
            ll_red_count.setVisibility(View.VISIBLE);
        } else {
            ll_red_count.setVisibility(View.GONE);
        }
        //红包个数获取焦点时向下滚动页面
        etRedCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Scrolls to a fixed offset of 100dp, converted to pixels for the screen
                    // density.
                    sv.smoothScrollTo(0, SizeUtils.dp2px(100));
                }
            }
        });

        //红包金额输入框文字变化事件
        etRedMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tvInputMoney holds the amount that is actually sent. A trailing dot is padded,
                // so "12." shows "12.00", while "12.5" and "12" are copied as typed. An empty
                // field shows "0".
                if (!TextUtils.isEmpty(s.toString())) {
                    String str = s.toString();
                    if (str.contains(".")) {
                        // Keeps only the text after the first dot, to see whether any decimals
                        // were typed.
                        str = str.substring(str.indexOf(".") + 1, str.length());
                        if (TextUtils.isEmpty(str)) {
                            tvInputMoney.setText(s.toString() + "00");
                        } else {
                            tvInputMoney.setText(s.toString());
                        }
                    } else {
                        tvInputMoney.setText(s.toString());
                    }
                } else {
                    tvInputMoney.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({com.youle.chat.R.id.img_back, R.id.tv_type, R.id.ll_can_receive_user, R.id.ll_red_pack_type, R.id.send_red_packet})
    public void onViewClicked(View view) {
        // Ids come from two R classes. img_back is compared with the com.youle.chat id, the same
        // one the binding attached its listener to.
        switch (view.getId()) {
            case com.youle.chat.R.id.img_back:
                finish();
                break;
            case R.id.tv_type:
                chooseType();
                break;
            case R.id.ll_can_receive_user:
                // Request code 21 is matched in onActivityResult. The current selection is passed
                // along only when it is non-empty.
                Intent intent = new Intent(SendRedpackActivity.this, PickRecieveUserActivity.class);
                intent.putExtra("groupId", toChatUsername);
                if (easeUsers.size() > 0) {
                    intent.putExtra("canreceiveUsers", (Serializable) easeUsers);
                }
                startActivityForResult(intent, 21);
                break;
            case R.id.ll_red_pack_type:
                gotoActivity(SetRedPacketTypeActivity.class);
                break;
            case R.id.send_red_packet:
                // Checks run in order: the amount first, then the count for group chats. The first
                // failure shows a toast and returns without sending.
                if (TextUtils.isEmpty(etRedMoney.getText().toString())) {
                    ToastUtil.showToast("请输入红包金额");
                    return;
                }
                if (chatType == 2) {
                    quality = etRedCount.getText().toString();
                    if (TextUtils.isEmpty(quality)) {
                        ToastUtil.showToast("请输入红包个数");
                        return;
                    }
                } else {
                    quality = "1";
                }
                redTitle = etRedContent.getText().toString();
                if (TextUtils.isEmpty(redTitle)) {
                    redTitle = "恭喜发财，大吉大利";
                }

                // Ids are joined with commas, so ids 7 and 9 give "7,9". Names are joined the same
                // way, in the same order.
                StringBuffer sbIds = new StringBuffer();
                StringBuffer sbNames = new StringBuffer();
                if (easeUsers != null && easeUsers.size() > 0) {
                    // With one user the result is just that user's id and name, the same as the
                    // loop would give.
                    if (easeUsers.size() == 1) {
                        sbIds.append(easeUsers.get(0).getUserId());
                        sbNames.append(easeUsers.get(0).getUserNickname());
                    } else {
                        for (int i = 0; i < easeUsers.size(); i++) {
                            sbIds.append(easeUsers.get(i).getUserId());
                            sbNames.append(easeUsers.get(i).getUserNickname());
                            if (i != easeUsers.size() - 1) {
                                sbIds.append(",");
                                sbNames.append(",");
                            }
                        }
                    }

                }
                userIds = sbIds.toString();
                toUserName = sbNames.toString();
                // A pay password flag of "1" opens the payment dialog with the values gathered
                // above. Any other value sends the user to set one, and nothing is sent.
                if ("1".equals(AccountUtils.getUser().getPay_pwd())) {//如果设置了支付密码
                    showDealDialog();
                } else {//未设置支付密码
                    ToastUtil.showToast("支付密码未设置");
                    startActivity(new Intent(this, PayPwdSmsActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 21 is this screen's picker request and 22 the picker's result code. Any other result
        // leaves the selection unchanged.
        if (requestCode == 21 && resultCode == 22) {
            if (data != null) {
                // The list is cleared and refilled in place because the adapter was built on this
                // same list object.
                easeUsers.clear();
                List<CanRecieveUserInfo> checks = (List<CanRecieveUserInfo>) data.getSerializableExtra("checkedUsers");
                easeUsers.addAll(checks);
                recieveUserAdapter.setNewData(easeUsers);
                // An empty selection shows the prompt text instead of the avatar row.
                if (easeUsers.size() > 0) {
                    tvCheckUser.setVisibility(View.GONE);
                    userRecycle.setVisibility(View.VISIBLE);
                } else {
                    tvCheckUser.setVisibility(View.VISIBLE);
                    userRecycle.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void checkResult(Integer error) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showRedDetail(RedReceivedDetailBean bean) {

    }

    @Override
    public void sendSucess(String id, CoverBean coverBean) {
        // Avatars are joined with ";" and the trailing separator is cut off, so avatars a and b
        // give "a;b". With no users, avatar stays empty.
        StringBuffer sb = new StringBuffer();
        String avatar = "";
        if (easeUsers != null && easeUsers.size() > 0) {
            for (int i = 0; i < easeUsers.size(); i++) {
                sb.append(easeUsers.get(i).getAvatar());
                sb.append(";");
            }
            avatar = sb.toString().substring(0, sb.toString().length() - 1);
        }
        //发出红包已发送的事件
        EventBusUtils.post(new EventBusUtils.EventMessage<>(20, id, avatar, redTitle, coverBean));
        finish();
    }

    /**
     * 密码输入弹框
     */
    protected View getDecorViewDialog() {
        // Both callbacks dismiss mDialogWidget and clear it. Confirming then sends the packet
        // through the presenter, using the entered password and the amount shown in tvInputMoney.
        return PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {

            @Override
            public void onSurePay(String password) {
                //输入密码后发送红包
                mDialogWidget.dismiss();
                mDialogWidget = null;
                presenter.sendRedPack(quality, redTitle, tvInputMoney.getText().toString(), password, userIds, toUserName, local_group_id);
            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        }).getView();
    }


    public void showDealDialog() {
        // The fragment receives the count, greeting, amount, allowed ids, group id, cover id and
        // type. skin_id stays 0 unless a code 25 event has set it.
        PayDialogFragment payDialogFragment = PayDialogFragment.Companion.newInstance(quality, redTitle, tvInputMoney.getText().toString(), userIds, local_group_id, skin_id, gift_type);

        payDialogFragment.show(getSupportFragmentManager(), "myAlert");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtils.EventMessage event) {
        // Code 25 is a cover choice. gift_money is copied at this moment and again when the
        // packet is sent (32), so editing the amount later (5.00 to 8) sends "8".
        if (event.getCode() == 25) {//选中皮肤
            curBean = (CoverBean) event.getData();
            skin_id = curBean.id;
            curBean.gift_money = tvInputMoney.getText().toString();
            tvCover.setText(curBean.describe);
        } else if (event.getCode() == 32) {
            // Without a chosen cover, an empty CoverBean is created so that the send event still
            // carries one.
            if (curBean == null) {
                curBean = new CoverBean();
            }
            curBean.gift_money = tvInputMoney.getText().toString();
            // Only the exclusive type "2" records who may open the packet.
            if (gift_type.equals("2")) {
                curBean.allow_get_user_id = userIds;
                curBean.allow_get_user_name = toUserName;
            }
            // The event's data is taken as the new packet's id.
            sendSucess(event.getData().toString(), curBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each option sets gift_type and the label. Lucky and normal hide the receiver picker and
     * unlock the count field.
     */
    private void chooseType() {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setTitle("选项");
        dialog.addItem("手气红包", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                gift_type = "1";
                tvType.setText("手气红包");
                llCanReceiveUser.setVisibility(View.GONE);
                etRedCount.setEnabled(true);
            }
        });
        dialog.addItem("普通红包", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                gift_type = "0";
                tvType.setText("普通红包");
                llCanReceiveUser.setVisibility(View.GONE);
                etRedCount.setEnabled(true);
            }
        });
        dialog.addItem("专属红包", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                gift_type = "2";
                tvType.setText("专属红包");
                // The exclusive type fixes the count at one, locks the field and shows the
                // receiver picker.
                etRedCount.setText("1");
                quality = "1";
                etRedCount.setEnabled(false);
                llCanReceiveUser.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }
}
