/*
 * Robolectric tests that log in as a test account, open SettingActivity and drive it with clicks,
 * alert-dialog buttons and typed text. They then check the shown views, the toast, the intents the
 * screen starts, and the chat client's stored conversations and login state. login has to run
 * before a screen is opened, because what the screen shows depends on the logged-in account.
 * settle is called after dialog clicks and resumes, before the asserts that depend on them.
 */
package com.sytatro.quanliao.ui.main.mine.setting;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.login.LoginActivity;
import com.sytatro.quanliao.ui.main.mine.CustomerServiceActivity;
import com.sytatro.quanliao.ui.main.mine.myinfo.InfoInputActivity;
import com.sytatro.quanliao.ui.main.mine.setting.black.BlackActivity;
import com.sytatro.quanliao.ui.main.mine.setting.feedback.FeedBackActivity;
import com.sytatro.quanliao.ui.main.mine.setting.phone.PhoneActivity;
import com.sytatro.quanliao.ui.main.register.CancelAccountActivity;
import com.sytatro.quanliao.ui.main.web.WebViewStyle2Activity;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingActivityTest extends AppTestBase {

    /**
     * For USER_A the screen is expected to show phone 13800138000 and id xm_1001, with the nearby
     * switch on and the moments switch off.
     */
    @Test
    public void showsCachedUserAndServerSwitchState() {
        login(USER_A, PWD_A);
        SettingActivity a = open(SettingActivity.class);
        assertEquals("13800138000", text(a, R.id.tv_phone));
        assertEquals("xm_1001", text(a, R.id.tv_qcode));
        assertTrue(switchOpen(a, R.id.switch_show_near));
        assertFalse(switchOpen(a, R.id.switch_show_moment));
    }

    /**
     * Each tap should flip its switch and toast "设置成功!" (settings saved). A second SettingActivity
     * is opened afterwards to check that the flipped values were stored, not only drawn on the
     * first instance's switches.
     */
    @Test
    public void tappingSwitchStoresOppositeValue() {
        login(USER_A, PWD_A);
        SettingActivity a = open(SettingActivity.class);
        click(a, R.id.switch_show_near);
        assertEquals("设置成功!", toast());
        assertFalse(switchOpen(a, R.id.switch_show_near));
        click(a, R.id.switch_show_moment);
        assertTrue(switchOpen(a, R.id.switch_show_moment));
        SettingActivity again = open(SettingActivity.class);
        assertFalse(switchOpen(again, R.id.switch_show_near));
        assertTrue(switchOpen(again, R.id.switch_show_moment));
    }

    /**
     * USER_B starts with no id, so tapping the row opens InfoInputActivity with type 3. Once a
     * value has been saved, the same row must start nothing.
     */
    @Test
    public void qnameOpensInputOnlyWhileEmpty() {
        login(USER_B, PWD_B);
        // A controller is used instead of open so this same instance can be paused and resumed
        // after the input screen saves; the new value is expected to appear after that resume.
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        settle();
        click(c.get(), R.id.layout_qname);
        Intent input = nextStarted(c.get());
        assertEquals(InfoInputActivity.class.getName(), input.getComponent().getClassName());
        assertEquals(3, input.getIntExtra("type", 0));
        InfoInputActivity in = open(InfoInputActivity.class, input);
        ((EditText) in.findViewById(R.id.et_content)).setText("nb_2002");
        click(in, R.id.tv_right);
        c.pause().resume();
        settle();
        assertEquals("nb_2002", text(c.get(), R.id.tv_qcode));
        click(c.get(), R.id.layout_qname);
        // null here means the row started no further activity after the id was set.
        assertNull(nextStarted(c.get()));
    }

    /**
     * One received message from u3 and one sent message to u4 are saved, and an invite entry is
     * stored under u3, all before login. n is counted after login, so the cancel check compares
     * against the state the screen saw.
     */
    @Test
    public void clearAsksThenDeletesConversations() {
        EMMessage in = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        in.setFrom("u3");
        EMClient.getInstance().chatManager().saveMessage(in);
        EMMessage out = EMMessage.createSendMessage(EMMessage.Type.TXT);
        out.setTo("u4");
        EMClient.getInstance().chatManager().saveMessage(out);
        SharedPreferences invites = RuntimeEnvironment.getApplication().getSharedPreferences("invite_messages", 0);
        invites.edit().putString("u3", "invite").commit();
        login(USER_A, PWD_A);
        int n = EMClient.getInstance().chatManager().getAllConversations().size();
        SettingActivity a = open(SettingActivity.class);
        click(a, R.id.layout_clear);
        // The negative button has to leave the conversation count as it was; the positive one
        // below is what clears them.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(n, EMClient.getInstance().chatManager().getAllConversations().size());
        click(a, R.id.layout_clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
        // Clearing also removes the invite entry stored for u3 in the invite_messages preferences,
        // and "聊天记录已清空" (chat history cleared) is toasted.
        assertFalse(invites.contains("u3"));
        assertEquals("聊天记录已清空", toast());
    }

    @Test
    public void quitLogsOutAndOpensLogin() {
        login(USER_A, PWD_A);
        SettingActivity a = open(SettingActivity.class);
        click(a, R.id.layout_quit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent next = nextStarted(a);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared with equals, so the login intent has to carry exactly NEW_TASK
        // and CLEAR_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertNull(AccountUtils.getUser());
    }

    @Test
    public void rowsOpenTheirScreens() {
        login(USER_A, PWD_A);
        SettingActivity a = open(SettingActivity.class);
        // rows and targets are matched by index, so both arrays need the same length and order.
        // The loop checks that each row starts its own screen.
        int[] rows = {R.id.layout_changephone, R.id.layout_message, R.id.layout_privacy_safe, R.id.layout_black,
                R.id.layout_feedback, R.id.layout_contact, R.id.layout_cancel_account, R.id.layout_about};
        Class<?>[] targets = {PhoneActivity.class, MessageActivity.class, PrivacySafeActivity.class, BlackActivity.class,
                FeedBackActivity.class, CustomerServiceActivity.class, CancelAccountActivity.class, WebViewStyle2Activity.class};
        Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            click(a, rows[i]);
            next = nextStarted(a);
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
        }
        // next now holds the intent of the last row, the about row, so these url and title checks
        // apply to it alone; "关于我们" means "About us".
        assertTrue(next.getStringExtra("url").endsWith("/Home/Index/about"));
        assertEquals("关于我们", next.getStringExtra("title"));
    }
}
