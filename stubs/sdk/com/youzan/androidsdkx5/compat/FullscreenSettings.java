// Stand-in for the Youzan browser SDK's FullscreenSettings (not served): whether web video may
// go fullscreen, and who hears of it. Read by com/youzan/androidsdkx5/compat/CompatWebChromeClient.kt.
package com.youzan.androidsdkx5.compat;

public class FullscreenSettings {
    private final boolean fullscreenEnabled;
    private final FullscreenListener listener;

    public FullscreenSettings(boolean fullscreenEnabled, FullscreenListener listener) {
        this.fullscreenEnabled = fullscreenEnabled;
        this.listener = listener;
    }

    public boolean isFullscreenEnabled() {
        return fullscreenEnabled;
    }

    public FullscreenListener fullscreenListener() {
        return listener;
    }
}
