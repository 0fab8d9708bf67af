// Stand-in for Alipay's PayTask (billing; not served on Maven Central). Paying needs the Alipay
// app and its server, which this host has not: every order answers unpaid (resultStatus 4000).
// Only a test's own call to answerForTest makes it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer payV2 gives from now on; null restores "unpaid". */
    public static void answerForTest(Map<String, String> answer) {
        testAnswer = answer;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (testAnswer != null) {
            return new HashMap<>(testAnswer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available: order not paid");
        result.put("result", "");
        return result;
    }
}
