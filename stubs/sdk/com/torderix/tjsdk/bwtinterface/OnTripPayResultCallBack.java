// Stand-in for the torderix Tianjin metro SDK's answer about paying a trip (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnTripPayResultCallBack {
    void error(String errorCode, String errorMsg);

    void success();
}
