/*
 * The screen builds its presenter with itself as both context and view, reads the mobile from the
 * cached user, and wires the code link and the confirm button to the presenter. The presenter
 * answers through getCodeSucess, which starts a countdown on the code link, and setSuccess, which
 * updates the cache and closes the screen.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import android.widget.EditText;
import android.widget.TextView;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.ui.main.mine.pay.contract.SetPaypwdContract;
import com.sytatro.quanliao.ui.main.mine.pay.presenter.SetPaypwdPresenter;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.TimeCountUtil;

/**
 * Sets the pay password of the logged-in user: an SMS code to the cached mobile (type 1), then a
 * six-digit password. On success the cached user is marked as having one (pay_pwd "1").
 */
public class PayPwdSmsActivity extends BaseActivity implements SetPaypwdContract.View {
    private SetPaypwdContract.Presenter presenter;
    private TextView tvCode;
    private EditText etPayPwd;
    private String mobile;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay_pwd_sms);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("设置支付密码");
        presenter = new SetPaypwdPresenter(this, this);
        LoginBean user = AccountUtils.getUser();
        // A missing user or missing mobile yields an empty string, so both the label and the code
        // request get "" rather than null.
        mobile = user == null || user.getMobile() == null ? "" : user.getMobile();
        ((TextView) findViewById(R.id.tv_phone)).setText(mobile);
        tvCode = findViewById(R.id.tv_code);
        etPayPwd = findViewById(R.id.et_pay_pwd);
        tvCode.setOnClickListener(v -> presenter.getMessageCode(mobile, 1));
        // No length or digit check happens here; the trimmed text goes to the presenter as it is.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> presenter.changePayPwd(etPayPwd.getText().toString().trim()));
    }

    @Override
    public void getCodeSucess() {
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown on the code link.
        new TimeCountUtil(60000, 1000, tvCode).start();
    }

    @Override
    public void setSuccess() {
        LoginBean user = AccountUtils.getUser();
        // Only the "1" flag is cached, not the password itself; with no cached user there is
        // nothing to mark and the screen just closes.
        if (user != null) {
            user.setPay_pwd("1");
            AccountUtils.saveUserCache(user);
        }
        finish();
    }
}
