/*
 * A process-wide singleton that holds fixed bridge settings: two script URLs, a QR risk code, and
 * an enabled flag.
 */
package com.torderix.yisdk.jsbridge;

public class JsBridgeConfig {


    private static String remScriptUrl = "https://cdn.example/rem.js";
    private static String vendorScriptUrl = "https://cdn.example/vendor.dll.js";

    private String qrRiskCode = "QR_RISK_M";

    /**
     * No setter exists, so isEnabled always returns false.
     */
    private boolean enabled = false;

    private JsBridgeConfig(){}

    public static JsBridgeConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public String getQrRiskCode() {
        return qrRiskCode;
    }

    public boolean isEnabled(){
        return enabled;
    }

    /**
     * The holder class is initialized only on the first getInstance call, and class initialization
     * runs once, so every caller shares one instance.
     */
    private static class InstanceHolder {
        private static final JsBridgeConfig INSTANCE = new JsBridgeConfig();
    }

    public String getRemScriptUrl() {
        return remScriptUrl;
    }

    public String getVendorScriptUrl() {
        return vendorScriptUrl;
    }
    
}
