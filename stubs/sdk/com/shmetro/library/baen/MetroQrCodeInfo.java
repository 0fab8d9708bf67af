// Stand-in for the shmetro QR library's code data (not served): what the metro server issued.
// The bluetooth gate side is not there, so the bluetooth address is not kept.
package com.shmetro.library.baen;

public class MetroQrCodeInfo {
    String cardMac;
    String processDataMac;
    String cardType;
    String certCode;
    int qrInterval;
    String factor;
    String location;
    byte operatorOS;
    String processKey;
    String userToken;

    public void setBluetoothAddress(String v) {
    }

    public void setCardMac(String v) {
        cardMac = v;
    }

    public void setProcessDataMac(String v) {
        processDataMac = v;
    }

    public void setCardType(String v) {
        cardType = v;
    }

    public void setCertCode(String v) {
        certCode = v;
    }

    public void setQrInterval(int v) {
        qrInterval = v;
    }

    public void setFactor(String v) {
        factor = v;
    }

    public void setLocation(String v) {
        location = v;
    }

    public void setOperatorOS(byte v) {
        operatorOS = v;
    }

    public void setProcessKey(String v) {
        processKey = v;
    }

    public void setUserToken(String v) {
        userToken = v;
    }

    /** The code's text: the issued fields and the second it is drawn. */
    public String toCodeText(long seconds) {
        return cardType + "|" + certCode + "|" + userToken + "|" + factor + "|" + processKey + "|"
                + cardMac + "|" + processDataMac + "|" + location + "|" + operatorOS + "|" + seconds;
    }

    public int getQrInterval() {
        return qrInterval;
    }
}
