// Stand-in for the torderix YiXing SDK's card-opening answer (not served).
package com.torderix.yisdk.yisdkinterface;

public interface DredgeBackListener {
    void onResult(String userId, boolean openOver, String code, String msg);
}
