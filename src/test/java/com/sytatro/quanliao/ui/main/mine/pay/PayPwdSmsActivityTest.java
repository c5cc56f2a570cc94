/*
 * Tests of PayPwdSmsActivity, which sets a six-digit payment password after an SMS code is sent to
 * the cached user's phone. Success writes pay_pwd "1" to the local cache and to the server, and
 * missing input is rejected before any request is made.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.Test;

public class PayPwdSmsActivityTest extends AppTestBase {
    @Test
    public void codeThenSixDigitsSetsThePayPassword() {
        login(USER_B, PWD_B);
        PayPwdSmsActivity a = open(PayPwdSmsActivity.class);
        // The phone number is shown from the logged-in user's cached profile.
        assertEquals(USER_B, ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        click(a, R.id.tv_code);
        assertEquals("验证码已发送", toast());
        assertNotNull(server.smsOutbox(USER_B));
        assertFalse(a.findViewById(R.id.tv_code).isEnabled()); // counting down
        ((EditText) a.findViewById(R.id.et_pay_pwd)).setText("654321");
        click(a, R.id.btn_confirm);
        assertEquals("支付密码设置成功", toast());
        assertEquals("1", AccountUtils.getUser().getPay_pwd());
        assertTrue(a.isFinishing());
        // A new login returns the server's profile, which now has pay_pwd "1".
        assertEquals("1", login(USER_B, PWD_B).getPay_pwd()); // stored on the server
    }

    @Test
    public void emptyPhoneOrPasswordSendsNothing() {
        PayPwdSmsActivity a = open(PayPwdSmsActivity.class); // nobody cached: no mobile
        click(a, R.id.tv_code);
        assertEquals("请输入手机号", toast());
        click(a, R.id.btn_confirm);
        assertEquals("请输入支付密码", toast());
        // Both rejections happen before any request is made, and the screen stays open.
        assertTrue(server.requests().isEmpty());
        assertFalse(a.isFinishing());
    }
}
