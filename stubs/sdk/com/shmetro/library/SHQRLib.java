// Stand-in for the shmetro QR library's setup (not served; a device library): city, user, pay
// type and logging. The stand-in draws codes from the issued MetroQrCodeInfo alone and logs
// nothing, so these are taken, not kept.
package com.shmetro.library;

import android.content.Context;

public final class SHQRLib {
    private SHQRLib() {
    }

    public static void setIsPrintLog(boolean print) {
    }

    public static void init(Context context, String city, String userMobile) {
    }

    public static void setPayType(int type) {
    }
}
