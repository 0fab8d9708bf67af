// Stand-in for the torderix Tianjin metro SDK's answer about a page of trips (not served).
package com.torderix.tjsdk.bwtinterface;

import com.torderix.tjsdk.entity.TripEntity;
import java.util.List;

public interface OnGetTripRecordListCallBack {
    void error(String errorCode, String errorMsg);

    void success(List<TripEntity> list);
}
