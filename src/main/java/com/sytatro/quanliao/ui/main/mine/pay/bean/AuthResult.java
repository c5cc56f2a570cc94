package com.sytatro.quanliao.ui.main.mine.pay.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map that the Alipay auth SDK returns: resultStatus, result and memo, where result is a
 * "&"-joined list of key=value pairs (result_code, auth_code).
 * removeBrackets strips surrounding quotes and braces from the values.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = value(rawResult.get("resultStatus"), removeBrackets);
        String result = value(rawResult.get("result"), removeBrackets);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), v = value(pair.substring(eq + 1), removeBrackets);
            if (key.equals("result_code")) resultCode = v;
            else if (key.equals("auth_code")) authCode = v;
        }
    }

    private static String value(String v, boolean removeBrackets) {
        if (v == null || !removeBrackets) return v;
        while (v.length() >= 2 && (v.startsWith("\"") && v.endsWith("\"") || v.startsWith("{") && v.endsWith("}"))) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
