/*
 * Holds one wallet trade as strings (source, time, status, amount and presented amount), plus the
 * same month-grouping markers that ride records carry. It is Serializable, so default Java
 * serialization writes every field, including isFirst and the two month offsets.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.io.Serializable;

public class WalletRecord implements Serializable {


    private String tradeSource;
    private String tradeTime;
    private String tradeStatus;
    private String tradeAmount;
    private String presentedAmount; // 赠送金额
    private boolean isFirst = false; // 当前有月份时，标记该记录是该月的第一条记录
    private int yearAgo; // 往前推至几年前
    private int monthAgo; // 往前推至几月

    public int getYearAgo() {
        return yearAgo;
    }

    public void setYearAgo(int yearAgo) {
        this.yearAgo = yearAgo;
    }

    public int getMonthAgo() {
        return monthAgo;
    }

    public void setMonthAgo(int monthAgo) {
        this.monthAgo = monthAgo;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public WalletRecord() {
    }

    /**
     * Sets the four trade fields only. presentedAmount stays null, isFirst false, and both offsets
     * 0.
     */
    public WalletRecord(String tradeSource, String tradeTime, String tradeStatus, String tradeAmount) {
        this.tradeSource = tradeSource;
        this.tradeTime = tradeTime;
        this.tradeStatus = tradeStatus;
        this.tradeAmount = tradeAmount;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getPresentedAmount() {
        return presentedAmount;
    }

    public void setPresentedAmount(String presentedAmount) {
        this.presentedAmount = presentedAmount;
    }
}
