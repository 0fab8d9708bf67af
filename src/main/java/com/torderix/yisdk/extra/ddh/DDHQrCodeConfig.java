/*
 * Holds the settings for fetching a metro QR code: city name, user mobile, a server-refresh flag
 * and a pay type, with setters that return this so calls can be chained. The city name also roots
 * the QR code directory path.
 */
package com.torderix.yisdk.extra.ddh;

import java.io.File;

public class DDHQrCodeConfig {
    private String cityName = "default";
    private boolean isRefreshFromServer = false;

    private int payType = 3;


    public DDHQrCodeConfig setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    private String userMobile;

    public String getUserMobile() {
        return userMobile;
    }

    public DDHQrCodeConfig setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    public boolean isRefreshFromServer() {
        return isRefreshFromServer;
    }

    public DDHQrCodeConfig setRefreshFromServer(boolean refreshFromServer) {
        isRefreshFromServer = refreshFromServer;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public String getQrCodeFileDirPath(){
       // Path relative to the city name, e.g. the default city gives default/ddhqrcode where the
       // separator is a slash.
       return  cityName + File.separator + "ddhqrcode";
    }

    public int getPayType() {
        return payType;
    }

    public DDHQrCodeConfig setPayType(int payType) {
        this.payType = payType;
        return this;
    }
}
