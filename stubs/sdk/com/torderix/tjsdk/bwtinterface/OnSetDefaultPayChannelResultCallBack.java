// Stand-in for the torderix Tianjin metro SDK's answer about setting the default pay channel (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnSetDefaultPayChannelResultCallBack {
    void error(String errorCode, String errorMsg);

    void success();
}
