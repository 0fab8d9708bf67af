/*
 * Records one fare notice that pairs a boarding transaction with an alighting transaction. For
 * each end it holds the order ID, stop name, time and device source code; it also holds an update
 * time, user phone, price, read flag and a delayed-completion marker. The class implements
 * Serializable, and its fields are Strings and primitives. The delay marker is a public String:
 * getIsDelayTrade turns it into a boolean, while setIsDelayTrade writes the raw string.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.io.Serializable;

/**
 * 交易通知
 */

public class MsgTrade implements Serializable {
    private String downOrderId; //交易ID(下车)
    private String endSite; //下车站点
    /**
     * Source codes are ints; this class defines no meaning for their values.
     */
    private int endTradeSource; //公交设备
    private String endTravelTime; //下车时间
    /**
     * Public and initialised to "0", so objects from either constructor start as not delayed. It
     * can be written directly as well as through setIsDelayTrade.
     */
    public String isDelayTrade = "0"; //是否是补全交易记录
    public boolean getIsDelayTrade() {
        // True only when the flag is exactly "1"; any other value, "0" and null included, gives false.
        return "1".equals(isDelayTrade) ? true : false;
    }//是否是补全交易记录

    private String startSite; //上车站点
    private int startTradeSource; //公交设备
    private String startTravelTime; //上车时间
    private String updateTime; //订单生成
    private String upOrderId; //交易ID(上车)
    private String userPhone; //用户手机号
    private boolean isRead;//是否已读
    /**
     * Price as a plain int; its unit is not fixed here.
     */
    private int price;

    /**
     * Leaves the strings null, the ints 0 and the read flag false, while isDelayTrade keeps "0".
     */
    public MsgTrade() {
    }

    public String getDownOrderId() {
        return downOrderId;
    }

    public void setDownOrderId(String downOrderId) {
        this.downOrderId = downOrderId;
    }

    public String getEndSite() {
        return endSite;
    }

    public void setEndSite(String endSite) {
        this.endSite = endSite;
    }

    public int getEndTradeSource() {
        return endTradeSource;
    }

    public void setEndTradeSource(int endTradeSource) {
        this.endTradeSource = endTradeSource;
    }

    public String getEndTravelTime() {
        return endTravelTime;
    }

    public void setEndTravelTime(String endTravelTime) {
        this.endTravelTime = endTravelTime;
    }

    public String getStartSite() {
        return startSite;
    }

    public void setStartSite(String startSite) {
        this.startSite = startSite;
    }

    public int getStartTradeSource() {
        return startTradeSource;
    }

    public void setStartTradeSource(int startTradeSource) {
        this.startTradeSource = startTradeSource;
    }

    public String getStartTravelTime() {
        return startTravelTime;
    }

    public void setStartTravelTime(String startTravelTime) {
        this.startTravelTime = startTravelTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpOrderId() {
        return upOrderId;
    }

    public void setUpOrderId(String upOrderId) {
        this.upOrderId = upOrderId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Takes upOrderId first, then downOrderId, then the boarding details and the alighting details
     * in that order. userPhone and isRead are not parameters, so they stay null and false, and
     * isDelayTrade keeps "0".
     */
    public MsgTrade(String upOrderId, String downOrderId, String startSite, String startTravelTime, int startTradeSource, String endSite, String endTravelTime, int endTradeSource, String updateTime, int price) {
        this.upOrderId = upOrderId;
        this.downOrderId = downOrderId;
        this.startSite = startSite;
        this.startTravelTime = startTravelTime;
        this.startTradeSource = startTradeSource;
        this.endSite = endSite;
        this.endTravelTime = endTravelTime;
        this.endTradeSource = endTradeSource;
        this.updateTime = updateTime;
        this.price = price;
    }

    /**
     * Stores the string unchanged. Passing "true", for example, makes getIsDelayTrade return
     * false.
     */
    public void setIsDelayTrade(String isDelayTrade) {
        this.isDelayTrade = isDelayTrade;
    }
}
