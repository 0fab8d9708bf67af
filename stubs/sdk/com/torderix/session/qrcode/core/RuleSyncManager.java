// Stand-in for the torderix session QR code SDK's rule sync (not served). The rules come from the
// SDK's server, which this host cannot reach, so a sync answers that failure.
package com.torderix.session.qrcode.core;

import com.torderix.session.qrcode.callback.SessionCallback;

public class RuleSyncManager {
    private static final RuleSyncManager INSTANCE = new RuleSyncManager();

    public static RuleSyncManager getInstance() {
        return INSTANCE;
    }

    public void syncQrCodeRule(String userId, String cityId, String serviceScope, String tag, SessionCallback callback) {
        callback.onFailure("NETWORK", "QR code rule server unreachable");
    }
}
