// Stand-in for the torderix session QR code SDK's auth result callback (not served).
package com.torderix.session.qrcode.callback;

public interface AuthCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
