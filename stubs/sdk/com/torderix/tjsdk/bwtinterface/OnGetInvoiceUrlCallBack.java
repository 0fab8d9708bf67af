// Stand-in for the torderix Tianjin metro SDK's answer about the invoice page link (not served).
package com.torderix.tjsdk.bwtinterface;

public interface OnGetInvoiceUrlCallBack {
    void error(String errorCode, String errorMsg);

    void success(String url);
}
