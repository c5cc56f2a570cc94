package com.sytatro.quanliao.ui.main.web;

/**
 * The in-app page for the profile and wallet links ("url" extra).
 */
public class InnerWebViewActivity extends WebViewActivity {
}
