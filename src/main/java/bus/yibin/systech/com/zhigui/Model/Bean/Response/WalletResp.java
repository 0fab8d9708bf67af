/*
 * Holds wallet figures. The balance and the two consumption totals are kept as strings exactly as
 * received, and the frozen balance is kept as an int.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

public class WalletResp implements Serializable {

    /**
     * No parsing or format check is done here, so any numeric conversion happens wherever the
     * value is read.
     */
    private String balance;
    private String totalQrCodeConsume;
    private String totalFacePayConsume;
    /**
     * Defaults to 0 and is set only through setFrozenBalance.
     */
    private int frozenBalance;

    /**
     * Every string field stays null until set.
     */
    public WalletResp() {
    }

    public String getBalance() {
        return balance;
    }

    public int getFrozenBalance() {
        return frozenBalance;
    }

    public String getTotalFacePayConsume() {
        return totalFacePayConsume;
    }

    public String getTotalQrCodeConsume() {
        return totalQrCodeConsume;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFrozenBalance(int frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setTotalFacePayConsume(String totalFacePayConsume) {
        this.totalFacePayConsume = totalFacePayConsume;
    }

    public void setTotalQrCodeConsume(String totalQrCodeConsume) {
        this.totalQrCodeConsume = totalQrCodeConsume;
    }

    /**
     * frozenBalance is not among the arguments, so it stays 0 after this constructor.
     */
    public WalletResp(String balance, String totalQrCodeConsume, String totalFacePayConsume) {

        this.balance = balance;
        this.totalQrCodeConsume = totalQrCodeConsume;
        this.totalFacePayConsume = totalFacePayConsume;
    }
}
