// Stand-in for the torderix session QR code SDK's rule sync callback (not served).
package com.torderix.session.qrcode.callback;

public interface SessionCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMsg);

    void onRetry();
}
