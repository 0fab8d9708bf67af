// Stand-in for the Youzan browser SDK's entry class (not served). Logging a buyer in needs the
// Youzan shop server, which this build has no access to, so yzlogin reports that it failed.
package com.youzan.androidsdk;

public final class YouzanSDK {
    private YouzanSDK() {
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName,
                               String gender, YzLoginCallback callback) {
        callback.onFail("shop login server unreachable (user " + openUserId + ")");
    }
}
