/*
 * Holds one refund history row: amount, time, state and remaining balance, all as text, plus an
 * isLastOne flag.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 退款记录类
 */

public class RecordRefund {
    private String amount; //退款金额
    private String date; //退款时间
    private String state; //退款状态
    /**
     * Balance is display text and is not computed from amount here.
     */
    private String balance;//账户余额 ￥**
    /**
     * Only setLastOne changes this flag; the four-argument constructor leaves it false, so a
     * list's last row stays unmarked until that setter is called with true.
     */
    private boolean isLastOne = false; //是否是最后一项数据，默认不是

    public RecordRefund() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public void setState(String state) {
        this.state = state;
    }

    public RecordRefund(String amount, String date, String state, String balance) {
        this.amount = amount;
        this.date = date;
        this.state = state;
        this.balance = balance;
    }
}
