// Stand-in for the torderix Tianjin metro SDK's answer about unsigning a pay channel (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnUnSignPayChannelResultCallBack {
    void error(String errorCode, String errorMsg);

    void success();
}
