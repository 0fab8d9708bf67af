// Stand-in for the torderix YiXing SDK's card-opening request to the app (not served).
package com.torderix.yisdk.yisdkinterface;

public interface OnAppDredgeCallBack {
    void onAppDredge(String userId, String openCityId, DredgeBackListener callback);
}
