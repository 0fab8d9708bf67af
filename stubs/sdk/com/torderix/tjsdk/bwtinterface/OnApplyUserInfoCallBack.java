// Stand-in for the torderix Tianjin metro SDK's user credentials answer (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnApplyUserInfoCallBack {
    void applyUserInfo(String userId, String token);
}
