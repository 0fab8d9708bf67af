// Stand-in for Alipay's OpenAuthTask (agreement signing; not served). Signing needs the Alipay
// app, which this host has not: every request answers 4001 (not installed, not signed), on the
// main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    private static final int NOT_INSTALLED = 4001;

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(NOT_INSTALLED, "Alipay is not installed: not signed", new Bundle()));
    }
}
