/*
 * Builds the two links from intent extras and, when the user consents, posts the token to
 * agreePay. Only a successful answer moves on, opening the wallet in place of this screen.
 */
package com.sytatro.quanliao.ui.main.mine;

import android.content.Intent;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.SimpleResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.mine.pay.WalletActivity;
import com.sytatro.quanliao.ui.main.web.WebViewActivity;
import com.sytatro.quanliao.util.AccountUtils;

/**
 * Payment agreement: links to the "privacy" and "service" texts; 同意 records the consent on the
 * server and opens the wallet.
 */
public class PayProtocolActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay_protocol);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("开通支付");
        link(R.id.tv_privacy, "privacy", "隐私政策");
        link(R.id.tv_service, "service", "服务协议");
        findViewById(R.id.btn_agree).setOnClickListener(v -> agree());
    }

    private void link(int id, String extra, String title) {
        // Read once at setup. getStringExtra gives null when the caller passed no such extra, and
        // that null is what the tap forwards.
        String url = getIntent().getStringExtra(extra);
        TextView view = findViewById(id);
        // Shown in book-title marks, e.g. 《隐私政策》.
        view.setText("《" + title + "》");
        view.setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("url", url).putExtra("title", title)));
    }

    private void agree() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        OkGo.<SimpleResponse>post(UrlUtils.agreePay).params(params)
                .execute(new JsonCallback<SimpleResponse>(context, true) {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        startActivity(new Intent(PayProtocolActivity.this, WalletActivity.class));
                        // Finished so that back from the wallet does not return here. On failure
                        // JsonCallback shows its toast and this screen stays open.
                        finish();
                    }
                });
    }
}
