// Stand-in for the Alipay SDK's AuthTask: no Alipay service here, so a request carrying non-empty
// app_id and target_id is granted (resultStatus 9000, auth_code = target_id), anything else is
// refused with resultStatus 4000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
        // Nothing is shown, so the activity is not needed.
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> params = new HashMap<>();
        if (authInfo != null) {
            for (String pair : authInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        String appId = params.get("app_id");
        String targetId = params.get("target_id");
        Map<String, String> result = new HashMap<>();
        if (appId != null && !appId.isEmpty() && targetId != null && !targetId.isEmpty()) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "success=true&result_code=200&app_id=" + appId
                    + "&auth_code=" + targetId + "&user_id=" + targetId);
        } else {
            result.put("resultStatus", "4000");
            result.put("memo", "授权信息无效");
            result.put("result", "");
        }
        return result;
    }
}
