// Stand-in for the torderix YiXing SDK's Shanghai metro helper interface (not served): the
// shmetro QR library's four listeners plus the resume step.
package com.torderix.yisdk.extra.ddhnew;

import com.shmetro.library.SHQRCode84;
import com.torderix.yisdk.extra.ddh.DDHQrCodeConfig;

public interface IDaDuHuiNew extends SHQRCode84.OnBlueToothListener, SHQRCode84.OnCheckDeviceListener,
        SHQRCode84.OnOutSideGetQrCodeListener, SHQRCode84.OnQrCodeListener {
    void onResume(DDHQrCodeConfig config);
}
