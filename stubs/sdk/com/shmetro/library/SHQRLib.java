// Stand-in for the shmetro QR library's setup (not served; a device library): city, user and
// pay type the codes are drawn for.
package com.shmetro.library;

import android.content.Context;

public final class SHQRLib {
    static String cityName;
    static String mobile;
    static int payType;
    static boolean printLog;

    private SHQRLib() {
    }

    public static void setIsPrintLog(boolean print) {
        printLog = print;
    }

    public static void init(Context context, String city, String userMobile) {
        cityName = city;
        mobile = userMobile;
    }

    public static void setPayType(int type) {
        payType = type;
    }
}
