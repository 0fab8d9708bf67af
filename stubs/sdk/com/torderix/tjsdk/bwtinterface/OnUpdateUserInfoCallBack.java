// Stand-in for the torderix Tianjin metro SDK's request for user credentials (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnUpdateUserInfoCallBack {
    void getUserInfo(OnApplyUserInfoCallBack callBack);
}
