/*
 * Records the device model string from Build.MODEL once, at construction, in a final field that
 * cannot change afterwards.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

import android.os.Build;

public class SuperSimCheckOpen {
    private final String mobileType;

    public String getMobileType() {
        return mobileType;
    }

    public SuperSimCheckOpen() {
        mobileType = Build.MODEL;
    }


}
