/*
 * Holds the five fields of a completed trade reply: source order number, amount, time, source name
 * and status, all as strings. It is filled either through setters after the no-argument
 * constructor or at once through the five-argument constructor. Nothing here parses or checks the
 * values.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * 数字身份签约成功的返回类
 */

public class RSuccessResp implements Serializable{
    private String tradeSourceOrder; // "TS90000000000000000003",
    /**
     * The amount is text even when it holds a number, so any arithmetic needs the caller to parse
     * it.
     */
    private String tradeAmount; //  0,
    private String tradeTime; // "20200113141800",
    private String tradeSource; // "青城山",
    /**
     * Status is a text code; compare it with equals against the expected value.
     */
    private String tradeStatus; //: "TRADE_SUCCESS"

    public RSuccessResp() {
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public String getTradeSourceOrder() {
        return tradeSourceOrder;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    public void setTradeSourceOrder(String tradeSourceOrder) {
        this.tradeSourceOrder = tradeSourceOrder;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public RSuccessResp(String tradeSourceOrder, String tradeAmount, String tradeTime, String tradeSource, String tradeStatus) {
        this.tradeSourceOrder = tradeSourceOrder;
        this.tradeAmount = tradeAmount;
        this.tradeTime = tradeTime;
        this.tradeSource = tradeSource;
        this.tradeStatus = tradeStatus;
    }
}
