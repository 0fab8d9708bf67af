/*
 * Carries the server reply used to generate a metro QR code, with each field mapped from its JSON
 * key by @JsonName and exposed through plain getters and setters. Every field is a String,
 * including the numeric refresh interval; DDHuiActivityHelperNew.getQrCodeContinue copies most of
 * them into a MetroQrCodeInfo.
 */
package com.torderix.yisdk.extra.ddh;

import com.torderix.core.base.utils.json.annotations.JsonName;

public class UQrCodeRes {
    /**
     * Each JsonName value matches its field name, so the JSON keys and the Java names are the
     * same.
     */
    @JsonName("accountCertCode")
    public String accountCertCode;
    /**
     * accountToken becomes the user token and accountCertCode the cert code in MetroQrCodeInfo.
     */
    @JsonName("accountToken")
    public String accountToken;
    @JsonName("cardType")
    public String cardType;
    /**
     * channelMac becomes the card MAC and dataMac the process data MAC in MetroQrCodeInfo.
     */
    @JsonName("channelMac")
    public String channelMac;
    @JsonName("dataMac")
    public String dataMac;
    @JsonName("desc")
    public String desc;
    /**
     * factor and processKey are passed on unchanged to the matching MetroQrCodeInfo setters.
     */
    @JsonName("factor")
    public String factor;
    @JsonName("hideTopRightMenu")
    public String hideTopRightMenu;
    @JsonName("metroUid")
    public String metroUid;
    /**
     * The mobile with a trailing "0" becomes the Bluetooth address.
     */
    @JsonName("mobile")
    public String mobile;
    @JsonName("processKey")
    public String processKey;
    /**
     * Kept as text but must hold a decimal integer, since it is parsed with Integer.parseInt; null
     * or any other text makes that parse throw.
     */
    @JsonName("refreshInterval")
    public String refreshInterval;
    @JsonName("remark")
    public String remark;

    public String getAccountCertCode() {
        return this.accountCertCode;
    }

    public String getAccountToken() {
        return this.accountToken;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getChannelMac() {
        return this.channelMac;
    }

    public String getDataMac() {
        return this.dataMac;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getFactor() {
        return this.factor;
    }

    public String getHideTopRightMenu() {
        return this.hideTopRightMenu;
    }

    public String getMetroUid() {
        return this.metroUid;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getProcessKey() {
        return this.processKey;
    }

    public String getRefreshInterval() {
        return this.refreshInterval;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setAccountCertCode(String accountCertCode) {
        this.accountCertCode = accountCertCode;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChannelMac(String channelMac) {
        this.channelMac = channelMac;
    }

    public void setDataMac(String dataMac) {
        this.dataMac = dataMac;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public void setHideTopRightMenu(String hideTopRightMenu) {
        this.hideTopRightMenu = hideTopRightMenu;
    }

    public void setMetroUid(String metroUid) {
        this.metroUid = metroUid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public void setRefreshInterval(String refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
