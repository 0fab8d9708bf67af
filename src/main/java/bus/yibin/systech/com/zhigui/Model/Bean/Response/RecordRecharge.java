/*
 * Holds one recharge history row: pay method, date and amount as text, plus an isLastOne flag.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * 充值记录类
 */

public class RecordRecharge implements Serializable{
    private String payModel; //账户充值：微信扫码
    private String date; //2018/10/06
    /**
     * The sign is part of the text, so code that sums amounts must parse both the plain and the
     * negative form.
     */
    private String amount; //100.00 / -100.00
    /**
     * The three-argument constructor leaves this false; only a setLastOne(true) call marks a row
     * as the last one.
     */
    private boolean isLastOne = false; //是否是最后一项数据，默认不是

    public RecordRecharge() {
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPayModel() {
        return payModel;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public RecordRecharge(String payModel, String date, String amount) {
        this.payModel = payModel;
        this.date = date;
        this.amount = amount;
    }
}
