/*
 * Robolectric tests for RealVerifyActivity. Opened with extra type 1, it is expected to show the
 * verified record read-only; opened without that extra, it shows the entry form, whose commit
 * button follows the fields and an SMS code. Each test logs in first so the screen loads that
 * account's state.
 */
package com.sytatro.quanliao.ui.main.mine.verify;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RealVerifyActivityTest extends AppTestBase {

    /**
     * Sets the text through the view, so any text listeners on the field run just as they would on
     * typing; this lets the commit button's enabled state follow the fields.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void verifiedShowsServerRecord() {
        login(USER_A, PWD_A);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealVerifyActivity.class).putExtra("type", 1);
        RealVerifyActivity a = open(RealVerifyActivity.class, intent);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_real_verify).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_un_real_verify).getVisibility());
        assertEquals("王小明", text(a, R.id.tv_name2));
        assertEquals("王小明", text(a, R.id.tv_real_name));
        assertEquals("110101199001011234", text(a, R.id.tv_id_card2));
        assertEquals("110101199001011234", text(a, R.id.tv_real_id_card));
        assertEquals("13800138000", text(a, R.id.tv_real_phone));
        assertFalse(a.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void formVerifiesWithIssuedCode() {
        login(USER_B, PWD_B);
        RealVerifyActivity a = open(RealVerifyActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_un_real_verify).getVisibility());
        View commit = a.findViewById(R.id.btn_commit);
        type(a, R.id.et_name, "李新");
        type(a, R.id.et_id_card, "110101199202021234");
        // A name and an ID number are not enough to enable commit; it is expected to enable after
        // the code from server.smsOutbox is typed.
        assertFalse(commit.isEnabled());
        click(a, R.id.send_code);
        assertEquals("验证码已发送", toast());
        // Sending shows a "60s" countdown on the send button and disables that button.
        assertEquals("60s", text(a, R.id.send_code));
        assertFalse(a.findViewById(R.id.send_code).isEnabled());
        type(a, R.id.et_code, server.smsOutbox(USER_B));
        assertTrue(commit.isEnabled());
        click(a, R.id.btn_commit);
        assertEquals("认证成功", toast());
        // Success does not close the screen at once; it is expected to finish once the clock has
        // been advanced by 600 ms.
        assertFalse(a.isFinishing());
        advance(600);
        assertTrue(a.isFinishing());
        // A freshly opened MainActivity should then show "已认证" (verified).
        MainActivity main = open(MainActivity.class);
        assertEquals("已认证", text(main, R.id.tv_real_verify));
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        login(USER_B, PWD_B);
        RealVerifyActivity a = open(RealVerifyActivity.class);
        type(a, R.id.et_name, "李新");
        type(a, R.id.et_id_card, "110101199202021234");
        // The arbitrary code still reaches the server, whose message "验证码错误" (wrong code) becomes
        // the toast. The button stays enabled and the screen stays open so the user can retry.
        type(a, R.id.et_code, "abc");
        click(a, R.id.btn_commit);
        assertEquals("验证码错误", toast());
        assertTrue(a.findViewById(R.id.btn_commit).isEnabled());
        assertFalse(a.isFinishing());
    }
}
