// Stand-in for the torderix YiXing SDK's QR code callback (not served): the drawn code.
package com.torderix.yisdk.extra.ddh;

import android.graphics.Bitmap;

public interface QrCodeSuccessCallBack {
    void onReceive(Bitmap bitmap);
}
