// Stand-in for the Baidu face SDK's FaceConfig (not served): the liveness actions and detection
// thresholds the app sets. Detection never runs (the licence is refused), so only the action list
// the app reads back is kept.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaceConfig {
    private List<String> livenessTypeList = new ArrayList<>(Arrays.asList("Eye", "Mouth", "HeadLeftOrRight"));

    public List<String> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessTypeList(List<String> list) {
        livenessTypeList = list;
    }

    public void setLivenessRandom(boolean random) {
    }

    public void setBlurnessValue(float value) {
    }

    public void setBrightnessValue(float value) {
    }

    public void setCropFaceValue(int value) {
    }

    public void setHeadPitchValue(int value) {
    }

    public void setHeadRollValue(int value) {
    }

    public void setHeadYawValue(int value) {
    }

    public void setMinFaceSize(int value) {
    }

    public void setNotFaceValue(float value) {
    }

    public void setOcclusionValue(float value) {
    }

    public void setCheckFaceQuality(boolean check) {
    }

    public void setFaceDecodeNumberOfThreads(int threads) {
    }
}
