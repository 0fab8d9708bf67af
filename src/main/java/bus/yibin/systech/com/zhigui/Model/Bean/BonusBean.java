package bus.yibin.systech.com.zhigui.Model.Bean;

/**
 * One coupon: its state, the discount and the least recharge it needs (both in fen), and when it
 * was given and runs out.
 */
public class BonusBean {
    public int status;
    public int discountAmount;
    public int useAmount;
    public String createDate;
    public String effectiveDate;
}
