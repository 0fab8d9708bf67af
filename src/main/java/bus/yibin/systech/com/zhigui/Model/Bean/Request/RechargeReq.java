/*
 * Pairs an int totalFee with a payMode string. With the no-argument constructor, totalFee starts
 * at 0 and payMode at null. Because totalFee is an int, it holds whole numbers only.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class RechargeReq {

    private int totalFee;
    private String payMode;

    public RechargeReq(int totalFee, String payMode) {
        this.totalFee = totalFee;
        this.payMode = payMode;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public RechargeReq() {

    }
}
