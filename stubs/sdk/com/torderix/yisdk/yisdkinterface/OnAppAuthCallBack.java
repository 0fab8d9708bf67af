// Stand-in for the torderix YiXing SDK's auth request to the app (not served).
package com.torderix.yisdk.yisdkinterface;

public interface OnAppAuthCallBack {
    void onAppAuth(String random, String timestampGMT, String clientId, String userId, AuthBackListener callback);
}
