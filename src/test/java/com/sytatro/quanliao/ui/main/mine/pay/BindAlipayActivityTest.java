/*
 * Tests of BindAlipayActivity: the Alipay authorisation result decides whether a bind request is
 * sent, and an existing binding can be removed after a confirmation dialog. bind opens the screen,
 * taps bind and waits for the result. sent looks for any recorded request whose path ends with the
 * given suffix.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class BindAlipayActivityTest extends AppTestBase {
    private void awaitAuth() throws InterruptedException { // the auth thread posts its result
        settle();
        // The pause allows 200 ms for the auth thread to post its result, and the second settle
        // then handles what it posted.
        Thread.sleep(200);
        settle();
    }

    private boolean sent(String path) {
        return server.requests().stream().anyMatch(p -> p.endsWith(path));
    }

    private BindAlipayActivity bind() throws InterruptedException {
        BindAlipayActivity a = open(BindAlipayActivity.class);
        a.findViewById(R.id.btn_bind_alipay).performClick();
        awaitAuth();
        return a;
    }

    @Test
    public void grantedAuthBindsAndFinishes() throws InterruptedException {
        login(USER_A, PWD_A);
        BindAlipayActivity a = bind();
        assertEquals("绑定成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedAuthSendsNothing() throws InterruptedException {
        login(USER_A, PWD_A);
        BindAlipayActivity a = open(BindAlipayActivity.class);
        // A string that is not an auth request produces the failure toast and no bind request.
        a.getInfoSuccess("not-an-auth-request");
        awaitAuth();
        assertEquals("授权失败", toast());
        // Both conditions must be false for this to pass: no bind request was sent and the screen
        // stays open.
        assertFalse(sent("/bindAlipayAccoount") || a.isFinishing());
    }

    @Test
    public void boundNameShowsAndConfirmUnbinds() throws InterruptedException {
        login(USER_A, PWD_A);
        bind();
        // The alipay_user_name extra puts the screen in its bound state: the name is shown and the
        // bind button is GONE.
        BindAlipayActivity a = open(BindAlipayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindAlipayActivity.class).putExtra("alipay_user_name", "王小明"));
        assertEquals("王小明", ((TextView) a.findViewById(R.id.tv_bind_msg)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_bind_alipay).getVisibility());
        click(a, R.id.btn_unbind_alipay);
        // The negative button sends no remove request and leaves the screen open. Only the
        // positive button unbinds and finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(sent("/removeBindAlipayAccoount") || a.isFinishing());
        click(a, R.id.btn_unbind_alipay);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("解绑成功", toast());
        assertTrue(a.isFinishing());
    }
}
