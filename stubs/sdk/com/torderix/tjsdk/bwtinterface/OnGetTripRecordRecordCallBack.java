// Stand-in for the torderix Tianjin metro SDK's answer about one trip's detail (not served).
package com.torderix.tjsdk.bwtinterface;

import com.torderix.tjsdk.entity.TripDetailEntity;

public interface OnGetTripRecordRecordCallBack {
    void error(String errorCode, String errorMsg);

    void success(TripDetailEntity detail);
}
