// Stand-in for the torderix session QR code SDK's NullChecker (not served).
package com.torderix.session.qrcode.util;

public final class NullChecker {
    private NullChecker() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
