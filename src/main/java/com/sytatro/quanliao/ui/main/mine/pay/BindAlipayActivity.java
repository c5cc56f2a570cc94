/*
 * Links or unlinks an Alipay account for the current user through an AliPayContract presenter.
 * processLogic reads the already-bound user name from the intent and uses it to decide which of
 * the two buttons to show. Binding takes two steps. First the presenter fetches an authorisation
 * string and calls getInfoSuccess, which runs AuthTask.authV2 on a new thread and posts its result
 * map to mHandler on the main thread. If that result reports success, the auth code is sent back
 * to the presenter. Unbinding asks for confirmation first, and both success callbacks close the
 * screen.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.mine.pay.bean.AuthResult;
import com.sytatro.quanliao.ui.main.mine.pay.contract.AliPayContract;
import com.sytatro.quanliao.ui.main.mine.pay.presenter.AlipayPresenter;
import com.hyphenate.easeui.utils.ToastUtil;
import com.mylhyl.circledialog.CircleDialog;

import java.util.Map;

public class BindAlipayActivity extends BaseActivity implements AliPayContract.View {

    @BindView(R.id.tv_bind_msg)
    TextView tvBindMsg;
    @BindView(R.id.btn_bind_alipay)
    TextView btnBindAlipay;
    @BindView(R.id.btn_unbind_alipay)
    TextView btnUnbindAlipay;
    private String bindUsername;
    private AliPayContract.Presenter presenter;

    /**
     * Message code that ties the auth thread's result to the matching case in handleMessage.
     */
    private static final int SDK_AUTH_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj holds the map returned by authV2. The unchecked cast depends on
                    // getInfoSuccess being the only place that sends this message code.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // resultStatus 为"9000"且 resultCode 为"200"时代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        presenter.bindAlipay(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast("授权失败");
                    }
                    break;
                }
            }
        }

    };

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_bind_alipay);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("绑定支付宝");
        presenter = new AlipayPresenter(this, this);
        // A missing or empty extra means no account is bound yet. Only one button is made visible
        // here and neither is hidden, so their starting visibility comes from the layout.
        bindUsername = getIntent().getStringExtra("alipay_user_name");
        if (TextUtils.isEmpty(bindUsername)) {
            btnBindAlipay.setVisibility(View.VISIBLE);
        } else {
            tvBindMsg.setText(bindUsername);
            btnUnbindAlipay.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.btn_bind_alipay, R.id.btn_unbind_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_alipay:
                presenter.getAuthInfo(); //获取授权信息
                break;
            case R.id.btn_unbind_alipay:
                // The dialog cannot be dismissed by touching outside it or by pressing back, so
                // the user must pick cancel or confirm. The cancel button has no listener.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("确定要解除绑定吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //解绑接口
                                presenter.unBindInfo();
                            }
                        })
                        .show();
                break;

        }
    }

    @Override
    public void getInfoSuccess(String info) {
        // authV2 blocks until the authorisation flow returns a result, so it runs on a separate
        // thread rather than on the main thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = new AuthTask(BindAlipayActivity.this).authV2(info, true);
                // Sends the result map back to the main thread through mHandler.
                mHandler.sendMessage(msg);

            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    //解绑成功
    @Override
    public void unbindSuccess() {
        finish();
    }

    //绑定成功
    @Override
    public void bindSuccess() {
        finish();
    }
}
