// Stand-in for the torderix session QR code SDK's result (not served): a code and what it means.
package com.torderix.session.qrcode.util.result;

public class CodeResult {
    public final Object code;
    public final String info;

    public CodeResult(Object code, String info) {
        this.code = code;
        this.info = info;
    }
}
