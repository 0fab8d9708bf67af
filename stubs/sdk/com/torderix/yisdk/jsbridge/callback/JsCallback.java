// Stand-in for the torderix YiXing SDK's answer to a page's JS call (not served).
package com.torderix.yisdk.jsbridge.callback;

public interface JsCallback {
    void success();

    void success(Object result);

    void fail(String message);

    void fail(String code, String message);
}
