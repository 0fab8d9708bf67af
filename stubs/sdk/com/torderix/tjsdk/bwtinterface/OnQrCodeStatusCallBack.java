// Stand-in for the torderix Tianjin metro SDK's answer about whether the QR code service is open (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnQrCodeStatusCallBack {
    void error(String errorCode, String errorMsg);

    void success(boolean opened, String openDate);
}
