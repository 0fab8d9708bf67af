// Stand-in for the torderix YiXing SDK's gate listener (not served): a gate opened.
package com.torderix.yisdk.extra.ddh;

public interface OnServiceBlueToothTaskListener {
    void OpenDoorSuccess(String resultTag, boolean isEntry, boolean isUpdateSuccess, long openTimeSeconds);
}
