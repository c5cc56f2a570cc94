/*
 * Robolectric tests for SendRedpackActivity, opened for group chat g1001 with local group id 7.
 * They set amount, count, type, receivers, cover and greeting, open the pay dialog and type the
 * pay password. They then check toasts, the balance, the command message saved to conversation 7,
 * and the code-20 EventBus event the screen posts. The test object registers on the default
 * EventBus before each test and collects those events. Results that follow the two-second
 * real-time wait after paying are read after Thread.sleep(2100) and settle.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.bean.CoverBean;
import com.sytatro.quanliao.ui.main.contact.PayDialogFragment;
import com.sytatro.quanliao.ui.main.mine.pay.PayPwdSmsActivity;
import com.sytatro.quanliao.ui.main.redpacket.bean.CanRecieveUserInfo;
import com.sytatro.quanliao.util.EventBusUtils.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class SendRedpackActivityTest extends AppTestBase {
    /**
     * Holds the code-20 events seen during the current test; onEvent adds to it while this object
     * is registered.
     */
    private final List<EventMessage> sent = new ArrayList<>();
    /**
     * Holds every screen openSend opened in this test, so unregister can take those screens off
     * the default bus too.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage e) {
        // Events with any other code are ignored, so sent.size() counts just the code-20 posts.
        if (e.getCode() == 20) sent.add(e);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() { // so that earlier screens ignore later events
        EventBus.getDefault().unregister(this);
        for (Activity a : opened) if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
    }

    private SendRedpackActivity openSend() {
        // These are the extras for a group chat: chatType 2, the group name, and local group id 7,
        // which is the conversation where the sent command message is later found.
        SendRedpackActivity a = open(SendRedpackActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendRedpackActivity.class)
                .putExtra("chatType", 2).putExtra("toChatUsername", "g1001").putExtra("local_group_id", "7"));
        opened.add(a);
        return a;
    }

    private static String text(View v) {
        // Casts the view to TextView, so a view of any other kind throws ClassCastException.
        return ((TextView) v).getText().toString();
    }

    private void chooseType(Activity a, int item) {
        click(a, R.id.tv_type);
        // Item indices follow the dialog's list: 0 is 手气红包 (lucky packet), 1 is 普通红包 (normal) and
        // 2 is 专属红包 (exclusive).
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
    }

    /** Picks receivers with PickRecieveUserActivity; returns their names. */
    private String pick(Activity a, int... rows) {
        click(a, R.id.ll_can_receive_user);
        // The picker is opened from the intent the send screen actually started, so it receives
        // that screen's extras.
        Intent request = nextStarted(a);
        PickRecieveUserActivity picker = open(PickRecieveUserActivity.class, request);
        RecyclerView rv = picker.findViewById(R.id.rv_member);
        // Each listed row is tapped once, which toggles its check.
        for (int row : rows) rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        click(picker, R.id.tv_right);
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The two activities are not linked under Robolectric, so the picker's result is handed
        // back by hand together with the original request intent.
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), result);
        settle();
        String names = "";
        // Names are joined with no separator in list order; for example, users 小红 and 小刚 give
        // "小红小刚".
        for (Object u : (List<?>) result.getSerializableExtra("checkedUsers")) names += ((CanRecieveUserInfo) u).getUserNickname();
        return names;
    }

    private SetRedPacketTypeActivity pickCover(SendRedpackActivity a, int row) {
        // Unlike pick, no activity result is forwarded here. coverPickerSetsTheCover expects the
        // tap alone to finish the picker and update the send screen's cover.
        click(a, R.id.ll_red_pack_type);
        SetRedPacketTypeActivity covers = open(SetRedPacketTypeActivity.class, nextStarted(a));
        ((RecyclerView) covers.findViewById(R.id.rv_cover)).findViewHolderForAdapterPosition(row).itemView.performClick();
        settle();
        return covers;
    }

    private PayDialogFragment payDialog(SendRedpackActivity a, String money, String count) {
        ((EditText) a.findViewById(R.id.et_red_money)).setText(money);
        ((EditText) a.findViewById(R.id.et_red_count)).setText(count);
        click(a, R.id.send_red_packet);
        // This is null when the screen refused to open the dialog, which sendIsCheckedBeforePaying
        // checks for.
        return (PayDialogFragment) a.getSupportFragmentManager().findFragmentByTag("myAlert");
    }

    private String balanceShown() { // by a new pay dialog
        // Opens a new send screen with amount 1 and count 1 only to read the balance that a
        // freshly opened dialog shows; that screen is also added to opened.
        return text(payDialog(openSend(), "1", "1").getView().findViewById(R.id.tv_cur_balance));
    }

    private void typePayPwd(PayDialogFragment pay, String pwd) {
        ((EditText) pay.getView().findViewById(R.id.edit_hollow)).setText(pwd);
        settle();
    }

    @Test
    public void amountIsKeptToMoneyAndShown() {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        EditText money = a.findViewById(R.id.et_red_money);
        View shown = a.findViewById(R.id.tv_input_money);
        // Traced: "12." shows "12.00", and appending "5" gives "12.5". Appending "67" would give
        // three decimals and is refused, so "12.5" stays. A lone "." becomes "0." in the field,
        // and an empty field shows "0".
        money.setText("12.");
        assertEquals("12.00", text(shown));
        money.getText().append("5");
        money.getText().append("67"); // a third decimal is refused
        assertEquals("12.5", text(shown));
        money.setText(".");
        assertEquals("0.", text(money));
        money.setText("");
        assertEquals("0", text(shown));
    }

    @Test
    public void typeDialogSwitchesTheType() {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        // Choosing exclusive fixes the count at 1, disables that field and shows the receivers
        // row; choosing normal afterwards undoes both.
        chooseType(a, 2);
        assertArrayEquals(new CharSequence[]{"手气红包", "普通红包", "专属红包"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        assertEquals("专属红包", text(a.findViewById(R.id.tv_type)));
        assertEquals("1", text(a.findViewById(R.id.et_red_count)));
        assertFalse(a.findViewById(R.id.et_red_count).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_can_receive_user).getVisibility());
        chooseType(a, 1);
        assertEquals("普通红包", text(a.findViewById(R.id.tv_type)));
        assertTrue(a.findViewById(R.id.et_red_count).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.ll_can_receive_user).getVisibility());
    }

    @Test
    public void receiversPickerRoundTrip() {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        chooseType(a, 2);
        // Rows 1 and 2 are expected to be 小红 and 小刚. After the round trip, a two-item list
        // replaces the placeholder text.
        assertEquals("小红小刚", pick(a, 1, 2));
        RecyclerView users = a.findViewById(R.id.user_recycle);
        assertEquals(View.GONE, a.findViewById(R.id.tv_check_user).getVisibility());
        assertEquals(View.VISIBLE, users.getVisibility());
        assertEquals(2, users.getAdapter().getItemCount());
        assertEquals("", pick(a, 1, 2)); // both came back checked, so the taps uncheck them
        // With nobody checked, the placeholder is back and the list is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_check_user).getVisibility());
        assertEquals(View.GONE, users.getVisibility());
    }

    @Test
    public void coverPickerSetsTheCover() {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        SetRedPacketTypeActivity covers = pickCover(a, 1);
        RecyclerView rv = covers.findViewById(R.id.rv_cover);
        // Row 0 is 新年快乐 (Happy New Year); row 1, 生日快乐 (Happy Birthday), is the one that was
        // picked.
        assertEquals("新年快乐", text(rv.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(covers.isFinishing());
        assertEquals("生日快乐", text(a.findViewById(R.id.tv_cover)));
    }

    @Test
    public void sendIsCheckedBeforePaying() {
        // USER_B is expected to have no pay password, so the checks fire in order: no amount, then
        // no count, then no password, which also opens PayPwdSmsActivity.
        login(USER_B, PWD_B);
        SendRedpackActivity a = openSend();
        click(a, R.id.send_red_packet);
        assertEquals("请输入红包金额", toast());
        // payDialog returns null while a check fails, because the dialog is never added.
        assertNull(payDialog(a, "5", ""));
        assertEquals("请输入红包个数", toast());
        assertNull(payDialog(a, "5", "1"));
        assertEquals("支付密码未设置", toast());
        assertEquals(PayPwdSmsActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void sendPaysAndPostsThePacket() throws Exception {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        chooseType(a, 2);
        pick(a, 1, 2);
        ((EditText) a.findViewById(R.id.et_red_money)).setText("5");
        pickCover(a, 1); // before the amount is changed to 12.5
        ((EditText) a.findViewById(R.id.et_red_content)).setText("周末快乐");
        // Count 1 matches the exclusive type. The dialog shows the price as typed and a starting
        // balance of 100.00 (余额 means balance).
        PayDialogFragment pay = payDialog(a, "12.5", "1");
        assertEquals("12.5", text(pay.getView().findViewById(R.id.tv_price)));
        assertEquals("余额：100.00", text(pay.getView().findViewById(R.id.tv_cur_balance)));
        typePayPwd(pay, "123456");
        // The command message is stored under local group id 7, not under the chat name g1001.
        List<EMMessage> messages = EMClient.getInstance().chatManager().getConversation("7").getAllMessages();
        EMMessage cmd = messages.get(messages.size() - 1);
        assertEquals("action_send_gift", ((EMCmdMessageBody) cmd.getBody()).action());
        assertEquals("周末快乐", cmd.getStringAttribute("title", null));
        // The event comes after a two-second wait in real time, so the test sleeps past it before
        // calling settle.
        Thread.sleep(2100);
        settle();
        assertEquals(1, sent.size());
        EventMessage e = sent.get(0);
        assertEquals("1001", e.getData());
        assertEquals("https://img.example/r.png;https://img.example/k.png", e.avatar);
        assertEquals("周末快乐", e.title);
        assertEquals("12.5", ((CoverBean) e.cover).gift_money);
        // allow_get_user_id arrives as a comma-joined list, and the avatar field joins two image
        // links with ";".
        assertEquals("3,4", ((CoverBean) e.cover).allow_get_user_id);
        assertTrue(a.isFinishing());
        // Traced: 100.00 minus 12.50 leaves 87.50, read from a new dialog.
        assertEquals("余额：87.50", balanceShown());
    }

    @Test
    public void wrongPasswordOrTooLittleBalanceSendsNothing() throws Exception {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        // 200 is more than the 100.00 balance, so the first try fails on the password and the
        // second, with the right password, fails on the balance.
        PayDialogFragment pay = payDialog(a, "200", "2");
        typePayPwd(pay, "654321");
        assertEquals("支付密码错误", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
        typePayPwd(pay, "123456");
        assertEquals("余额不足", toast());
        Thread.sleep(2100);
        settle();
        // After the same wait as a successful send, nothing has been posted, the screen is still
        // open and the balance is unchanged.
        assertTrue(sent.isEmpty());
        assertFalse(a.isFinishing());
        assertEquals("余额：100.00", balanceShown());
    }

    /**
     * Covers two cases: the first pay dialog is closed while its balance request is pending, and
     * the screen is paused and stopped during the wait after paying. One event and a removed
     * dialog are still expected.
     */
    @Test
    public void payDialogClosedBeforeItsBalanceOrScreenLeftDuringTheWait() throws Exception {
        login(USER_A, PWD_A);
        SendRedpackActivity a = openSend();
        ((EditText) a.findViewById(R.id.et_red_money)).setText("1");
        ((EditText) a.findViewById(R.id.et_red_count)).setText("1");
        // The button is clicked directly with no settle, so the dialog is added before its balance
        // reply has been processed.
        a.findViewById(R.id.send_red_packet).performClick();
        a.getSupportFragmentManager().executePendingTransactions(); // its balance request is on its way
        PayDialogFragment pay = (PayDialogFragment) a.getSupportFragmentManager().findFragmentByTag("myAlert");
        pay.getView().findViewById(R.id.iv_close).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        settle(); // the balance comes after the dialog's views are gone
        assertFalse(pay.isAdded());
        pay = payDialog(a, "1", "1");
        typePayPwd(pay, "123456");
        lastController.pause().stop(); // the user leaves during the two-second wait
        Thread.sleep(2100);
        settle();
        // Pausing and stopping the screen does not cancel the pending send; exactly one event is
        // still expected.
        assertEquals(1, sent.size());
        assertFalse(pay.isAdded());
    }
}
