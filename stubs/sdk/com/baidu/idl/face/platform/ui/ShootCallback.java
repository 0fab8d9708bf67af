// Stand-in for the Baidu face SDK UI's shoot callback (not served): the Base64 photo taken.
package com.baidu.idl.face.platform.ui;

public interface ShootCallback {
    void onShootComplete(String bestImage);
}
