// Stand-in for the OkGo 3 HTTP client (not served by any registry): POST requests with form
// parameters, run through OkHttp, with the callback's methods called on the main thread.
// The system property "okgo.base" sends every request to another base address: the part of the URL
// up to and including "/index.php" is replaced by it (runs and tests point it at the stub server).
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static String resolve(String url) {
        String base = System.getProperty("okgo.base");
        int end = url.indexOf("/index.php");
        if (base == null || base.isEmpty() || end < 0) return url;
        return base + url.substring(end + "/index.php".length()).trim();
    }
}
