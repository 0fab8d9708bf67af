/*
 * Holds a device uuid and ftTime, which Gson maps to JSON keys of the same names.
 */
package com.youzan.androidsdk.model.device

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DeviceLogModel {
    @SerializedName("uuid")
    var uuid: String = ""
    @SerializedName("ftTime")
    var ftTime: String = ""
}
