package com.sytatro.quanliao.ui.main.web;

/**
 * The page of the settings' about link ("url" and "title" extras).
 */
public class WebViewStyle2Activity extends WebViewActivity {
}
