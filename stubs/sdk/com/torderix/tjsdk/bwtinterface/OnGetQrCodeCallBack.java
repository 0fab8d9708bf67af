// Stand-in for the torderix Tianjin metro SDK's answer about the ride QR code (not served).
package com.torderix.tjsdk.bwtinterface;

import android.graphics.Bitmap;

public interface OnGetQrCodeCallBack {
    void error(String errorCode, String errorMsg);

    void onSuccess(Bitmap bitmap);
}
