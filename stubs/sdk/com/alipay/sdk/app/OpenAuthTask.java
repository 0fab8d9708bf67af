// Stand-in for Alipay's OpenAuthTask (agreement signing; not served). Signing needs the Alipay
// app, which this host has not: every request answers 4001 (not installed, not signed), on the
// main thread. Only a test's own call to answerForTest makes it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    private static final int NOT_INSTALLED = 4001;
    private static Integer testCode;
    private static Bundle testExtra;

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the answer execute gives from now on; a null code restores "not signed". */
    public static void answerForTest(Integer code, Bundle extra) {
        testCode = code;
        testExtra = extra;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        final int code = testCode != null ? testCode : NOT_INSTALLED;
        final Bundle extra = testCode != null && testExtra != null ? testExtra : new Bundle();
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(code, code == OK ? "signed" : "Alipay is not installed: not signed", extra));
    }
}
