/*
 * Robolectric tests of LoginActivity, driven through clicks and field text, and of
 * LoginPresenter's WeChat and QQ logins through a recording view. The helpers read the activity's
 * state: dialog finds the protocol fragment by its "protocol" tag, tap clicks inside that dialog
 * and settles, next sums up the next started intent, tabs packs the form state, and form opens the
 * screen with its fields filled. The tests read the server fake's sms outbox and request log to
 * check what reached the network.
 */
package com.sytatro.quanliao.ui.main.login;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.method.PasswordTransformationMethod;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends AppTestBase {
    private DialogFragment dialog(LoginActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("protocol");
    }

    private void tap(LoginActivity a, int id) {
        // The ids are looked up in the dialog fragment's own view, not in the activity's layout.
        dialog(a).getView().findViewById(id).performClick();
        settle();
    }

    private String next(LoginActivity a) {
        Intent i = nextStarted(a);
        // The regex removes everything up to the last dot and leaves the simple class name.
        // Missing extras print as "null", which gives "MainActivity null null". The result is null
        // when nothing was started.
        return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("title") + " " + i.getStringExtra("url");
    }

    /** Visibility of the code form, password form and their underlines; colours of the code and password tabs. */
    private String tabs(LoginActivity a) {
        // For example, "0804 ff01c361 ff666666" means: code form VISIBLE, password form GONE, code
        // underline VISIBLE, password underline INVISIBLE, selected tab ff01c361 and the other tab
        // ff666666.
        return "" + a.clCodeLogin.getVisibility() + a.clPwdLogin.getVisibility() + a.vCodeLogin.getVisibility() + a.vPwdLogin.getVisibility()
                + " " + Integer.toHexString(a.tvCodeLogin.getCurrentTextColor()) + " " + Integer.toHexString(a.tvPwdLogin.getCurrentTextColor());
    }

    private LoginActivity form(String tel, String pwd, boolean code) {
        LoginActivity a = open(LoginActivity.class);
        // The form is switched before the fields are filled, and the ternary below then writes
        // into etCode in code mode or etPassword in password mode.
        if (code) click(a, R.id.ll_code_login);
        a.etUsertel.setText(tel);
        (code ? a.etCode : a.etPassword).setText(pwd);
        return a;
    }

    @Test
    public void protocolDialogUntilAgreed() {
        LoginActivity a = open(LoginActivity.class);
        // Pressing back on the protocol dialog does not dismiss it, so the user must choose an
        // option.
        dialog(a).getDialog().onBackPressed();
        assertTrue(dialog(a).getDialog().isShowing());
        tap(a, R.id.ll_protocol1);
        assertEquals("WebViewActivity 用户协议 https://api.chatapp.example/index.php/home/index/register", next(a));
        tap(a, R.id.ll_protocol2);
        assertEquals("WebViewActivity 隐私政策 https://api.chatapp.example/index.php/home/index/privacy", next(a));
        // Cancelling finishes the login screen. The agreement case is then tested on a newly
        // opened instance.
        tap(a, R.id.tv_cancel);
        assertTrue(a.isFinishing());
        a = open(LoginActivity.class);
        tap(a, R.id.tv_agree);
        assertNull(dialog(a));
        // The agreement is stored under agreeProtocol in the "sp" preferences, so the next launch
        // opens with no dialog.
        assertTrue(a.getSharedPreferences("sp", 0).getBoolean("agreeProtocol", false));
        assertNull(dialog(open(LoginActivity.class)));
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = form(USER_A, PWD_A, false);
        click(a, R.id.btn_login);
        assertEquals("MainActivity null null", next(a));
        assertEquals("小明", AccountUtils.getUser().getNickname());
        assertFalse(AccountUtils.getUserToken().isEmpty());
    }

    @Test
    public void codeLogin() {
        LoginActivity a = form(USER_B, "", true);
        click(a, R.id.tv_code);
        assertEquals("验证码已发送", toast());
        // One second after the code is sent, the button reads 59s and stays disabled while it
        // counts down.
        advance(1000);
        assertEquals("59s false", a.tvCode.getText() + " " + a.tvCode.isEnabled());
        // The correct code is read from the fake server's outbox for that number, the same way
        // PayPwdSmsActivityTest reads it.
        a.etCode.setText(server.smsOutbox(USER_B));
        click(a, R.id.btn_login);
        assertEquals("MainActivity null null", next(a));
        assertEquals(USER_B, AccountUtils.getUser().getMobile());
    }

    @Test
    public void loginErrors() {
        LoginActivity a = open(LoginActivity.class);
        // The empty-field checks run in order (phone, password, then the code in code mode), and
        // the requests assertion shows that none of them reached the server.
        click(a, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        a.etUsertel.setText(USER_A);
        click(a, R.id.btn_login);
        assertEquals("请输入密码", toast());
        click(a, R.id.ll_code_login);
        click(a, R.id.btn_login);
        assertEquals("请输入验证码", toast());
        assertTrue(server.requests().isEmpty());
        // A code of the wrong length is sent and the server rejects it. After that, the wrong
        // password for USER_A is rejected in the same way.
        a.etCode.setText("1234567");
        click(a, R.id.btn_login);
        assertEquals("验证码错误", toast());
        click(a, R.id.ll_pwd_login);
        a.etPassword.setText(PWD_B);
        click(a, R.id.btn_login);
        assertEquals("密码错误", toast());
        assertNull(next(a));
    }

    @Test
    public void formSwitchesClearsAndShowsPassword() {
        LoginActivity a = form(USER_A, PWD_A, true);
        assertEquals("0804 ff01c361 ff666666", tabs(a));
        click(a, R.id.ll_pwd_login);
        assertEquals("8040 ff666666 ff01c361", tabs(a));
        click(a, R.id.iv_clear);
        assertEquals("", a.etUsertel.getText().toString());
        click(a, R.id.iv_show_pwd);
        assertFalse(a.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.iv_show_pwd);
        assertTrue(a.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void loginByWxAndQq() {
        List<String> got = new ArrayList<>();
        // The view records the mobile number on each success and "error" on each failure, so the
        // list shows how both logins turned out, in order.
        LoginPresenter p = new LoginPresenter(RuntimeEnvironment.getApplication(), new LoginContract.View() {
            public void loginSuccess(LoginBean bean) {
                got.add(bean.getMobile());
            }

            public void onError() {
                got.add("error");
            }
        });
        p.loginByWx("wx_ok_1");
        settle();
        p.loginByQQ("qq_ok_1");
        settle();
        // Both test tokens resolve to USER_A, so the expected list is that mobile twice and no
        // "error".
        assertEquals("[" + USER_A + ", " + USER_A + "]", got.toString());
    }
}
