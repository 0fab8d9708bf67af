// Stand-in for the torderix Tianjin metro SDK's answer about the user's pay channels (not served).
package com.torderix.tjsdk.bwtinterface;

import com.torderix.tjsdk.entity.PayChannelEntity;
import java.util.List;

public interface OnGetPayChannelListCallBack {
    void error(String errorCode, String errorMsg);

    void success(List<PayChannelEntity> list);
}
