// Stand-in for the torderix YiXing SDK's auth answer (not served): the string the app's server
// signed, its signature and the signature type.
package com.torderix.yisdk.yisdkinterface;

public interface AuthBackListener {
    void needAuthCallBack(String verifyString, String sign, String signType);
}
