// Stand-in for the Youzan browser SDK's fullscreen listener (not served).
package com.youzan.androidsdkx5.compat;

public interface FullscreenListener {
    void onFullscreenChanged(boolean fullscreen);
}
