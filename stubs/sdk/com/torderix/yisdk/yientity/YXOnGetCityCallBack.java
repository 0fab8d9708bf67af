// Stand-in for the torderix YiXing SDK's city list callback (not served).
package com.torderix.yisdk.yientity;

import java.util.List;

public interface YXOnGetCityCallBack {
    void onSuccess(List<YXCityInfo> cities);

    void onFail(String code, String msg);
}
