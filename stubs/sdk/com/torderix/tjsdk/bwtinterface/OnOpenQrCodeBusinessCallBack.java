// Stand-in for the torderix Tianjin metro SDK's answer about opening the QR code service (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnOpenQrCodeBusinessCallBack {
    void error(String errorCode, String errorMsg);

    void success();
}
