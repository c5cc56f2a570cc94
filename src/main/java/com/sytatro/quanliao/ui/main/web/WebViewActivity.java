/*
 * Reads the starting intent in processLogic. It loads the url extra into R.id.web_view with
 * JavaScript on, under the title extra.
 */
package com.sytatro.quanliao.ui.main.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void processLogic() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra becomes an empty title instead of a null.
        setActivityTitle(title == null ? "" : title);
        WebView webView = findViewById(R.id.web_view);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
