// Stand-in for the Baidu face SDK's FaceSDKManager (not served). Its licence step asks the
// licence server, which always refuses here, so the SDK never becomes ready; the config is kept.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();
    private String licenseError = "face SDK not initialized";

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        licenseError = "face licence " + licenseId + " (" + licenseFileName + ") refused by the licence server";
    }

    /** Always false: the licence is never granted. */
    public boolean isReady() {
        return false;
    }

    /** Why the SDK is not ready. */
    public String getLicenseError() {
        return licenseError;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
