// Stand-in for the Baidu face SDK's status enum (not served): the statuses the app tests.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
