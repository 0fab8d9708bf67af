// Stand-in for the torderix base library's SdkConfig (not served): the SDKs' debug switch.
package com.torderix.lib.base;

public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();
    private boolean debug;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
