// Stand-in for the torderix YiXing SDK's QR code failure callback (not served).
package com.torderix.yisdk.extra.ddh;

public interface QrCodeFailCallBack {
    void onFail(String code, String message);
}
