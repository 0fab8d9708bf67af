/*
 * Contract for starting, pausing, resetting and feeding QR code generation.
 */
package com.torderix.yisdk.extra.ddh;

public interface IDDHGetQrCodeStart {
    int getCardStatus();

    void getQrCodeContinue(UQrCodeRes uQrCodeRes);

    void onPause();

    void reset();

    void start(DDHQrCodeConfig ddhQrCodeConfig);
}
