package com.sytatro.quanliao.ui.main.login;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.MainActivity;
import com.sytatro.quanliao.ui.main.web.WebViewActivity;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends AppTestBase {
    private DialogFragment protocol(LoginActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("protocol");
    }

    private String started(LoginActivity a) {
        Intent i = nextStarted(a);
        return i == null ? null : i.getComponent().getClassName() + " " + i.getStringExtra("title") + " " + i.getStringExtra("url");
    }

    @Test
    public void protocolDialogUntilAgreed() {
        LoginActivity a = open(LoginActivity.class);
        View d = protocol(a).getView();
        protocol(a).getDialog().onBackPressed();
        assertTrue(protocol(a).getDialog().isShowing());
        d.findViewById(R.id.ll_protocol1).performClick();
        assertEquals(WebViewActivity.class.getName() + " 用户协议 https://api.chatapp.example/index.php/home/index/register", started(a));
        d.findViewById(R.id.ll_protocol2).performClick();
        assertEquals(WebViewActivity.class.getName() + " 隐私政策 https://api.chatapp.example/index.php/home/index/privacy", started(a));
        d.findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());

        LoginActivity b = open(LoginActivity.class);
        protocol(b).getView().findViewById(R.id.tv_agree).performClick();
        settle();
        assertNull(protocol(b));
        assertTrue(b.getSharedPreferences("sp", 0).getBoolean("agreeProtocol", false));
        assertNull(protocol(open(LoginActivity.class)));
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = open(LoginActivity.class);
        a.etUsertel.setText(USER_A);
        a.etPassword.setText(PWD_A);
        click(a, R.id.btn_login);
        assertTrue(started(a).startsWith(MainActivity.class.getName()));
        assertEquals("小明", AccountUtils.getUser().getNickname());
        assertFalse(AccountUtils.getUserToken().isEmpty());
    }

    @Test
    public void passwordLoginErrors() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        a.etUsertel.setText(USER_A);
        click(a, R.id.btn_login);
        assertEquals("请输入密码", toast());
        assertTrue(server.requests().isEmpty());
        a.etPassword.setText("000000");
        click(a, R.id.btn_login);
        assertEquals("密码错误", toast());
        assertNull(started(a));
        assertNull(AccountUtils.getUser());
    }

    @Test
    public void codeLogin() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.ll_code_login);
        a.etUsertel.setText(USER_B);
        click(a, R.id.tv_code);
        assertEquals("验证码已发送", toast());
        advance(1000);
        assertEquals("59s", a.tvCode.getText().toString());
        assertFalse(a.tvCode.isEnabled());
        a.etCode.setText(server.smsOutbox(USER_B));
        click(a, R.id.btn_login);
        assertTrue(started(a).startsWith(MainActivity.class.getName()));
        assertEquals(USER_B, AccountUtils.getUser().getMobile());
    }

    @Test
    public void codeLoginErrors() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.ll_code_login);
        a.etUsertel.setText(USER_A);
        click(a, R.id.btn_login);
        assertEquals("请输入验证码", toast());
        assertTrue(server.requests().isEmpty());
        a.etCode.setText("1234567");
        click(a, R.id.btn_login);
        assertEquals("验证码错误", toast());
        assertNull(started(a));
    }

    @Test
    public void formSwitchesClearsAndShowsPassword() {
        LoginActivity a = open(LoginActivity.class);
        int on = a.getResources().getColor(R.color.top_tab_Selected_color);
        click(a, R.id.ll_code_login);
        assertEquals("0 8 0 4 " + on, a.clCodeLogin.getVisibility() + " " + a.clPwdLogin.getVisibility() + " "
                + a.vCodeLogin.getVisibility() + " " + a.vPwdLogin.getVisibility() + " " + a.tvCodeLogin.getCurrentTextColor());
        click(a, R.id.ll_pwd_login);
        assertEquals("8 0 4 0 " + on, a.clCodeLogin.getVisibility() + " " + a.clPwdLogin.getVisibility() + " "
                + a.vCodeLogin.getVisibility() + " " + a.vPwdLogin.getVisibility() + " " + a.tvPwdLogin.getCurrentTextColor());
        a.etUsertel.setText(USER_A);
        click(a, R.id.iv_clear);
        assertEquals("", a.etUsertel.getText().toString());
        click(a, R.id.iv_show_pwd);
        assertTrue(a.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(a, R.id.iv_show_pwd);
        assertTrue(a.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void loginByWxAndQq() {
        List<String> got = new ArrayList<>();
        LoginPresenter p = new LoginPresenter(RuntimeEnvironment.getApplication(), new LoginContract.View() {
            @Override
            public void loginSuccess(LoginBean bean) {
                got.add(bean.getMobile() + " " + !bean.token.isEmpty());
            }

            @Override
            public void onError() {
                got.add("error");
            }
        });
        p.loginByWx("wx_ok_1");
        settle();
        p.loginByQQ("qq_ok_1");
        settle();
        assertEquals("[" + USER_A + " true, " + USER_A + " true]", got.toString());
    }
}
