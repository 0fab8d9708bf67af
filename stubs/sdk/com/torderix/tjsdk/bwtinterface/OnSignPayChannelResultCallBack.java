// Stand-in for the torderix Tianjin metro SDK's answer about signing a pay channel (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnSignPayChannelResultCallBack {
    void error(String errorCode, String errorMsg);

    void success();
}
