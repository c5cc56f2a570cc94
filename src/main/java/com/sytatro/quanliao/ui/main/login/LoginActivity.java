/*
 * Logs in either by password or by SMS code. codeMode decides which field the login button sends
 * to the presenter, and the presenter answers through loginSuccess or onError. The SMS code is
 * requested here directly with OkGo. On success the account is cached and the main screen replaces
 * this one.
 */
package com.sytatro.quanliao.ui.main.login;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.MainActivity;
import com.sytatro.quanliao.ui.main.contact.ProtocolDialogFragment;
import com.sytatro.quanliao.ui.main.web.WebViewActivity;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.TimeCountUtil;
import com.sytatro.quanliao.util.utilcode.ToastUtils;

/**
 * Launcher: logs in by phone and password or by phone and SMS code. Until the user has agreed,
 * the protocol dialog is shown over it.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    EditText etUsertel;
    EditText etPassword;
    Button btnLogin;
    TextView btnFindpass;
    TextView btnRegister;
    ImageView ivClear;
    ImageView ivShowPwd;
    ConstraintLayout clCodeLogin;
    ConstraintLayout clPwdLogin;
    LinearLayout llCodeLogin;
    LinearLayout llPwdLogin;
    View vCodeLogin;
    View vPwdLogin;
    TextView tvCode;
    EditText etCode;
    TextView tvCodeLogin;
    TextView tvPwdLogin;

    /**
     * Created in processLogic with this screen as its view, so results come back to loginSuccess
     * and onError.
     */
    private LoginContract.Presenter presenter;
    /**
     * False means password mode. Only switchMode changes it, keeping the field and the visible
     * form in step.
     */
    private boolean codeMode;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        presenter = new LoginPresenter(this, this);
        // Starts in password mode; this also sets the tab colours and underlines.
        switchMode(false);
        // Reads agreeProtocol from the "sp" preferences, defaulting to false, so a fresh install
        // always shows the protocol dialog.
        if (!getSharedPreferences("sp", MODE_PRIVATE).getBoolean("agreeProtocol", false)) {
            ProtocolDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "protocol");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Code mode sends phone and code, password mode sends phone and password; the
                // other field's text is ignored. The texts are passed on without checks here.
                if (codeMode) {
                    presenter.codeLogin(etUsertel.getText().toString(), etCode.getText().toString());
                } else {
                    presenter.startLogin(etUsertel.getText().toString(), etPassword.getText().toString());
                }
                break;
            case R.id.iv_clear:
                etUsertel.setText("");
                break;
            case R.id.iv_show_pwd:
                // If the text is currently visible (HideReturns), the tap masks it again.
                // Otherwise, as on the first tap, it reveals it.
                boolean shown = etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod;
                etPassword.setTransformationMethod(shown ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.ll_pwd_login:
                switchMode(false);
                break;
            case R.id.ll_code_login:
                switchMode(true);
                break;
            case R.id.tv_code:
                getMsgCode();
                break;
            case R.id.tv_user_agreement:
                openWeb(UrlUtils.user_agreement, "用户协议");
                break;
            case R.id.tv_privacy_policy:
                openWeb(UrlUtils.privacy_policy, "隐私政策");
                break;
        }
    }

    /**
     * The unused form is GONE, but the unused underline is only INVISIBLE, so it keeps its space
     * and the tab row does not shift.
     */
    private void switchMode(boolean code) {
        codeMode = code;
        clCodeLogin.setVisibility(code ? View.VISIBLE : View.GONE);
        clPwdLogin.setVisibility(code ? View.GONE : View.VISIBLE);
        vCodeLogin.setVisibility(code ? View.VISIBLE : View.INVISIBLE);
        vPwdLogin.setVisibility(code ? View.INVISIBLE : View.VISIBLE);
        int selected = getResources().getColor(R.color.top_tab_Selected_color);
        int unselected = getResources().getColor(R.color.top_tab_unSelected_color);
        tvCodeLogin.setTextColor(code ? selected : unselected);
        tvPwdLogin.setTextColor(code ? unselected : selected);
    }

    private void getMsgCode() {
        String mobile = etUsertel.getText().toString();
        // An empty phone stops before any request is made; the format is not checked.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        // LazyResponse<Void> because only the envelope's code and info matter; the loading dialog
        // is shown.
        OkGo.<LazyResponse<Void>>post(UrlUtils.getMsgCode)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        // Starts TimeCountUtil on tvCode with 60000 ms and 1000 ms, only after the
                        // server accepted the request. A failed request leaves tvCode as it was.
                        new TimeCountUtil(60000, 1000, tvCode).start();
                        ToastUtils.showShort(response.body().getInfo());
                    }
                });
    }

    /**
     * WebViewActivity reads the page address from "url" and the heading from "title".
     */
    private void openWeb(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // Cached before MainActivity opens, so its requests can read the stored token.
        AccountUtils.saveUserCache(bean);
        gotoActivity(MainActivity.class);
        // Finished so that back from the main screen does not return to the login form.
        finish();
    }

    @Override
    public void onError() {
    }
}
