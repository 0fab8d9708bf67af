// Stand-in for the torderix YiXing SDK's bluetooth state listener (not served).
package com.torderix.yisdk.extra.ddh;

public interface IBlueToothStateChangeListener {
    void OnBlueToothStateChange(int state);
}
