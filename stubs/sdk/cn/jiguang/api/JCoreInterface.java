// Stand-in for JCore's JCoreInterface (not served): whether JCore may wake other apps.
// There is no JCore here to wake anything, so the switch has nothing to act on.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
