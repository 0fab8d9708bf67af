// Stand-in for the torderix session QR code SDK's auth state check (not served), read from the
// SDK's store (data/DataHelper): 3 = rules not synced for this user and city, 2 = no QR code
// auth yet, 0 = the stored auth can be used.
package com.torderix.session.qrcode.core;

import android.text.TextUtils;

import com.torderix.session.qrcode.data.DataHelper;
import com.torderix.session.qrcode.util.result.CodeResult;

public final class QrCodeAuthService {
    private QrCodeAuthService() {
    }

    public static CodeResult checkQrCodeAuth(String userId, String cityId, String serviceScope) {
        if (TextUtils.isEmpty(DataHelper.getQrCodeRuleRefreshTime(userId, cityId))) {
            return new CodeResult(3, "rules not synced");
        }
        if (DataHelper.getQrCodeAuth(userId) == null) {
            return new CodeResult(2, "no QR code auth");
        }
        return new CodeResult(0, "QR code auth stored");
    }

    public static boolean isSessionAuthValid(String userId) {
        return DataHelper.getSdkAuth(userId) != null;
    }
}
